/*
 * Kills the sender for the suicide command when they hold uc.suicide and give no arguments. Their
 * name is recorded in a shared static list, and the death is announced to the whole server. Extra
 * arguments only get a usage hint.
 */
package me.Valvavia.Commands;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Suicide implements CommandExecutor {

	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline";
	String SentConsole = "This conmmmand can only be used by a Player.";

	/**
	 * Static, so all instances share one list; this class only adds to it, and repeated use adds
	 * the same name again.
	 */
	public static ArrayList<String> suicidePlayers = new ArrayList<String>();

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage("This command can be only used in-game!");
			return true;
		}

		Player player = (Player) sender;
		if (label.equalsIgnoreCase("suicide")
				&& !(player.hasPermission("uc.suicide"))) {
			player.sendMessage(prefix + NoPermission);
		}

		if (label.equalsIgnoreCase("suicide")
				&& player.hasPermission("uc.suicide")) {

			if (args.length == 0) {
				// The name is added before health drops to zero, so it is already listed when the
				// death happens.
				suicidePlayers.add(player.getName());
				player.setHealth(0.0D);
				Bukkit.getServer().broadcastMessage(
						(ChatColor.YELLOW + player.getName() + ChatColor.WHITE
								+ " took their own life."));

			} else if (args.length > 0) {
				player.sendMessage(ChatColor.RED + "Please use /Suicide");

			}

		}

		// Always true, so Bukkit never prints the usage text for this command.
		return true;
	}
}
