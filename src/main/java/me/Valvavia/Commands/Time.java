/*
 * Tells a player the in-game hour of their world for the time command, gated by uc.time. World
 * tick time is mapped to hours in 1000-tick bands, with tick 0 as 6am. With one argument, it looks
 * up the named online player and sends a test message to both players.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Time implements CommandExecutor {

	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline";
	String SentConsole = "This conmmmand can only be used by a Player.";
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
		// The clock comes from the sender's own world, so players in different worlds can get
		// different answers.
		World world = player.getWorld();
		if (label.equalsIgnoreCase("Time")
				&& !(player.hasPermission("uc.time"))) {
			player.sendMessage(prefix + NoPermission);
		}

		// Running /Time needs the uc.time permission.
		if (label.equalsIgnoreCase("Time")
				&& player.hasPermission("uc.time")) {
			if (args.length == 0) {
				// Each band is 1000 ticks, one in-game hour. A time of 1500 fails this check,
				// passes the 1000 to 2000 check and sends "The time is 7am". Times of 3000 or more
				// match no band and send nothing.
				if ((world.getTime() >= 0) && (world.getTime() < 1000)) {
					player.sendMessage("The time is 6am");
				}
				if ((world.getTime() >= 1000) && (world.getTime() < 2000)) {
					player.sendMessage("The time is 7am");
				}
				if ((world.getTime() >= 2000) && (world.getTime() < 3000)) {
					player.sendMessage("The time is 8am");
				}
				return true;
			}

			if (args.length == 1) {
				Player targetPlayer = sender.getServer().getPlayer(
						args[0]);

				if (targetPlayer == null) {
					player.sendMessage(prefix + PlayerOffline);

				}
				if (targetPlayer != null) {

					player.sendMessage("It works");
					targetPlayer.sendMessage("It works");
				}

				return true;
			}
		}
		// Returning false, on a missing permission or two or more arguments, makes Bukkit show the
		// usage text.
		return false;
	}
}
