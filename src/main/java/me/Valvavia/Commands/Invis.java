/*
 * Handles the invisibility command for players: console senders are turned away, a player lacking
 * uc.invisible is told so, and a permitted player who gives no arguments only receives a
 * work-in-progress notice.
 */
package me.Valvavia.Commands;

import java.util.ArrayList;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Invis implements CommandExecutor {
	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String SentConsole = "This conmmmand can only be used by a Player.";
	String InProgress = ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.";
	/**
	 * Read from the plugin config when the executor is built, so Main.plugin must already be set
	 * by then.
	 */
	String RequiredRank = Main.plugin.getConfig().getString("TEMPLATE.Rank");
	public static ArrayList<String> InvisPlayers = new ArrayList<String>();

	private Plugin plugin = Main.plugin;

	public void loadConfiguration() {
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String alias, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(prefix + SentConsole);
			return true;
		}
		Player player = (Player) sender;
		player.getWorld();

		// The alias is matched case-insensitively, so /INVIS and /invis both reach these checks,
		// while any other alias gets no message.
		if (alias.equalsIgnoreCase("Invis") && !player.hasPermission("uc.invisible")) {
			player.sendMessage(prefix + NoPermission);
		}

		if (alias.equalsIgnoreCase("Invis") && player.hasPermission("uc.invisible")) {
			if (args.length == 0) {
				player.sendMessage(prefix + InProgress);

			}
		}
		return false;
	}
}
