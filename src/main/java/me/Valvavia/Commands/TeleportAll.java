/*
 * Answers only the label "template", gated by uc.TEMPLATE. With one argument naming an online
 * player, it sends a test message to the sender and to that player; an unknown name gets the
 * offline notice. A rank value is read from config when the instance is created.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class TeleportAll implements CommandExecutor {

	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline.";
	String SentConsole = "This conmmmand can only be used by a Player.";
	String InProgress = ChatColor.RED
			+ "This Command is a work in progress and may currently not be functioning properly.";
	/**
	 * Read once under the key TEMPLATE.Rank when the instance is created, so Main.plugin must be
	 * set beforehand and later config changes are not seen here.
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
		if (label.equalsIgnoreCase("template")
				&& !(player.hasPermission("uc.TEMPLATE"))) {
			player.sendMessage(prefix + NoPermission);
		}

		if (label.equalsIgnoreCase("template")
				&& player.hasPermission("uc.TEMPLATE")) {
			if (args.length == 1) {
				Player targetPlayer = sender.getServer().getPlayer(
						args[0]);

				// getPlayer only finds online players, so an offline or mistyped name gives null.
				if (targetPlayer == null) {
					player.sendMessage(prefix + PlayerOffline);

				}
				if (targetPlayer != null) {

					player.sendMessage("It works");
					targetPlayer.sendMessage("It works");
				}

			}
		}
		// Every player path ends here with false, so Bukkit also shows the usage text after any
		// messages above.
		return false;
	}
}
