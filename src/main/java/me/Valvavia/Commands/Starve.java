/*
 * Empties a player's hunger for the starve command after checking uc.starve. With no argument the
 * sender is starved; with one argument the named online player is. Food level, saturation and
 * exhaustion are all set to zero, and the sender gets a confirmation either way.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Starve implements CommandExecutor {

	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline";
	String SentConsole = "This conmmmand can only be used by a Player.";
	private Plugin plugin = Main.plugin;

	/**
	 * With copyDefaults(true), the file written by saveConfig includes default values for keys it
	 * lacks.
	 */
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
		if (label.equalsIgnoreCase("Starve")
				&& !(player.hasPermission("uc.starve"))) {
			player.sendMessage(prefix + NoPermission);
		}

		if (label.equalsIgnoreCase("Starve")
				&& player.hasPermission("uc.starve")) {
			if (args.length == 0) {

				player.sendMessage(prefix + "You have starved yourself!");
				player.setFoodLevel(0);
				// Saturation is used up before food level drops, so it is zeroed as well;
				// otherwise leftover saturation would delay the hunger.
				player.setSaturation(0.0F);
				player.setExhaustion(0F);

				return true;
			}

			if (args.length == 1) {
				Player targetPlayer = sender.getServer().getPlayer(args[0]);

				if (targetPlayer == null) {
					player.sendMessage(prefix + PlayerOffline);

				}
				if (targetPlayer != null) {
					player.sendMessage(prefix + "You have starved: "
							+ ChatColor.YELLOW + targetPlayer.getName());
					targetPlayer.sendMessage(ChatColor.RED
							+ "You have been Starved");
					targetPlayer.setFoodLevel(0);
					targetPlayer.setSaturation(0.0F);
					targetPlayer.setExhaustion(0F);

				}

				return true;
			}
		}
		// Returning false makes Bukkit print the usage text; this happens with two or more
		// arguments or without the permission.
		return false;
	}
}
