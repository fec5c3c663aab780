/*
 * Answers the invisibility command under the Invisible label: a non-player sender gets a
 * player-only message, a player without uc.invisible gets a refusal, and a permitted player with
 * no arguments gets a work-in-progress notice.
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

public class Invisible implements CommandExecutor {
	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String SentConsole = "This conmmmand can only be used by a Player.";
	String InProgress = ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.";
	String RequiredRank = Main.plugin.getConfig().getString("TEMPLATE.Rank");
	/**
	 * Static, so one list is shared by every Invisible instance; it is separate from the list of
	 * the same name in Invis.
	 */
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

		if (alias.equalsIgnoreCase("Invisible") && !player.hasPermission("uc.invisible")) {
			player.sendMessage(prefix + NoPermission);
		}

		if (alias.equalsIgnoreCase("Invisible") && player.hasPermission("uc.invisible")) {
			if (args.length == 0) {
				player.sendMessage(prefix + InProgress);

			}
		}
		// Returning false makes Bukkit also show the command's usage text after any message sent
		// above.
		return false;
	}
}
