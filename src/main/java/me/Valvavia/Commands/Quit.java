/*
 * Lets a player holding uc.quit disconnect themselves with /quit by being kicked with a farewell
 * message. Console senders are rejected, and one argument gets a usage hint.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Quit implements CommandExecutor {
	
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
		
		if(alias.equalsIgnoreCase("Quit")) {
			if(!player.hasPermission("uc.quit")){
				player.sendMessage(prefix+NoPermission);
			}
		}
		
		if(alias.equalsIgnoreCase("Quit")) {
			if(player.hasPermission("uc.quit")){
				if(args.length == 0) {
					// kickPlayer disconnects the sender and shows this text as the reason on their
					// screen.
					player.kickPlayer("You have Quit the Server.");
					
					return true;
				}
				if(args.length == 1) {
					player.sendMessage(ChatColor.RED + "Please use /Quit");
				}
			}
		}
		
		
		// Reached when permission is missing or one or more arguments are given; false makes
		// Bukkit also send the command's usage text.
		return false;
	}
	

}
