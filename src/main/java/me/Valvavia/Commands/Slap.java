/*
 * Handles the slap command for players with uc.slap. With no argument it deals two points of
 * damage to the sender. With one argument it damages the online player named by that argument and
 * tells both players. Console senders are refused first, because every later step needs a Player.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Slap implements CommandExecutor {

	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline.";
	String SentConsole = "This conmmmand can only be used by a Player.";
	String InProgress = ChatColor.RED
			+ "This Command is a work in progress and may currently not be functioning properly.";
	/**
	 * Read from the plugin config when the executor is built, so Main.plugin must already be set
	 * then or construction throws a NullPointerException.
	 */
	String RequiredRank = Main.plugin.getConfig().getString(
			"TEMPLATE.Rank");
	private Plugin plugin = Main.plugin;

	public void loadConfiguration() {
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(prefix + SentConsole);
			return true;
		}
		Player player = (Player) sender;
		player.getWorld();
		if (label.equalsIgnoreCase("Slap")
				&& !(player.hasPermission("uc.slap"))) {
			player.sendMessage(prefix + NoPermission);
		}

		if (label.equalsIgnoreCase("Slap") && player.hasPermission("uc.slap")) {
			if (args.length == 0) {

				// Two health points is one heart on the health bar.
				player.damage(2.0D);
				player.sendMessage(prefix + "You just Slapped yourself!");
				return true;
			}

			if (args.length == 1) {
				Player targetPlayer = sender.getServer().getPlayer(
						args[0]);

				if (targetPlayer == null) {
					player.sendMessage(prefix + PlayerOffline);

				}
				if (targetPlayer != null) {

					targetPlayer.damage(2.0D);
					targetPlayer.sendMessage(prefix + "You just got Slapped!");
					player.sendMessage(prefix + "You just Slapped "
							+ targetPlayer.getName());
				}

				return true;
			}
		}
		// Reached without the permission or with two or more arguments; returning false makes
		// Bukkit show the command's usage text.
		return false;
	}
}
