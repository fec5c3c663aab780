/*
 * Handles a command under the template label: it checks the uc.TEMPLATE permission and, given
 * exactly one argument, looks that name up among online players, then either sends a test message
 * to both sender and target or reports the target offline.
 */
package me.Valvavia.Commands;

import java.util.List;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Rules implements CommandExecutor {
	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline.";
	String SentConsole = "This conmmmand can only be used by a Player.";
	String InProgress = ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.";
	String RequiredRank = Main.plugin.getConfig().getString("TEMPLATE.Rank");
	
	/**
	 * Read once when the executor is constructed, so a later config reload does not change this
	 * list.
	 */
	List<String> rules = Main.plugin.getConfig().getStringList("Rules");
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

		if (alias.equalsIgnoreCase("template") && !player.hasPermission("uc.TEMPLATE")) {
			player.sendMessage(prefix + NoPermission);
		}

		if (alias.equalsIgnoreCase("template") && player.hasPermission("uc.TEMPLATE")) {
			 // Zero or several arguments fall through without any message.
			 if (args.length == 1) {
				Player target = sender.getServer().getPlayer(args[0]);
					if (target == null){
						player.sendMessage(prefix + PlayerOffline);
					}
					// If the sender names themselves, they receive the message twice.
					if (target != null) {
						player.sendMessage("It works");
						target.sendMessage("It works");
					
				}
			}
		}
		return false;
	}
}
