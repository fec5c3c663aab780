/*
 * Sets the sender's world to night for /night when they hold uc.night and pass no arguments.
 * Console senders are rejected, and loadConfiguration copies and saves config defaults.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Night implements CommandExecutor {
	
	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline";
	String SentConsole = "This conmmmand can only be used by a Player.";
	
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
		
		if(alias.equalsIgnoreCase("night")) {
			if(!player.hasPermission("uc.night")){
				player.sendMessage(prefix+NoPermission);
			}
		}
		
		if(alias.equalsIgnoreCase("night")) {
			if(player.hasPermission("uc.night")){
				
				if(args.length == 0) {
					// Minecraft world time runs 0 to 24000 ticks per day, and 14000 falls in the
					// night part of the cycle; only the sender's current world changes.
					player.getWorld().setTime(14000);
					player.sendMessage(prefix + "You have set time to Night!");
				}
			}
		}
		
		// This usage hint sits outside the permission block, so any player passing arguments gets
		// it, with or without uc.night.
		if(args.length>0){
			player.sendMessage(ChatColor.RED + "Please use /night");
		}
		
		
		return true;
	}

}
