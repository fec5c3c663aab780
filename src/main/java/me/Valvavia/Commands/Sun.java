/*
 * Clears rain in the sender's current world when a player with uc.sun runs the sun command with no
 * arguments. Any arguments get a usage hint instead, and the command is always reported as
 * handled.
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

public class Sun implements CommandExecutor {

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
		// The world comes from the player, so only the world the sender is in changes weather.
		World world = player.getWorld();
		if (label.equalsIgnoreCase("Sun") && !(player.hasPermission("uc.sun"))) {
			player.sendMessage(prefix + NoPermission);
		}

		if (label.equalsIgnoreCase("Sun") && player.hasPermission("uc.sun")) {
			if (args.length == 0) {
				// setStorm(false) ends rain or snow; thundering is a separate World setting and is
				// left as it is.
				world.setStorm(false);
				player.sendMessage(prefix + "You have set the weather to Sunny!");
			}
			if (args.length > 0) {
				player.sendMessage(ChatColor.RED + "Please use /Sun");
			}
		}
		return true;
	}
}
