/*
 * Handles /kickall for players holding uc.kickall, but no player is kicked. With no arguments it
 * sends the in-progress notice, and with one argument a usage hint. Console senders are turned
 * away, and loadConfiguration copies and saves config defaults.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class KickAll implements CommandExecutor {
	
	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline.";
	String SentConsole = "This conmmmand can only be used by a Player.";
	String InProgress = (ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.");
	/**
	 * Read at construction from the TEMPLATE.Rank key, so Main.plugin must already be set.
	 */
	String RequiredRank = Main.plugin.getConfig().getString("TEMPLATE.Rank");
	
	private Plugin plugin = Main.plugin;
	
	/**
	 * Copies the default config values and saves the config.
	 */
	public void loadConfiguration() {
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage(prefix + SentConsole);
			return true;
		}
		Player player = (Player) sender;
		player.getWorld();
		
		if(alias.equalsIgnoreCase("KickAll")) {
			if(!player.hasPermission("uc.kickall")){
				player.sendMessage(prefix+NoPermission);
			}
		}
		
		if(alias.equalsIgnoreCase("KickAll")) {
			if(player.hasPermission("uc.kickall")){
				
				if(args.length == 0) {
					player.sendMessage(prefix + InProgress);
				}
				
				if(args.length == 1) {
					player.sendMessage(ChatColor.RED + "Please use /KickAll");
				}
				
			}
		}
		
		
		// Every path past the console check ends here with false, permitted ones included, and
		// Bukkit answers false with the command's usage text after the messages above.
		return false;
	}
	

}
