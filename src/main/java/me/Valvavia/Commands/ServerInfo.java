/*
 * Prints a block of server facts to any command sender holding uc.serverinfo, players and console
 * alike, since there is no player check. All values are read live from the sender's Server each
 * time, and every path returns true.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class ServerInfo implements CommandExecutor{
	
	private Plugin plugin = Main.plugin;
	
	/**
	 * Copies the default config values and saves the config.
	 */
	public void loadConfiguration() {
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}

	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		
		// When the alias does not match but the permission is held, neither branch runs and
		// nothing is sent.
		if(alias.equalsIgnoreCase("ServerInfo") && sender.hasPermission("uc.serverinfo")){
			// The blank line separates the report from earlier chat.
			sender.sendMessage(" ");
			sender.sendMessage("                          Server Information:");
			sender.sendMessage("-----------------------------------------------------");
			sender.sendMessage(ChatColor.BLUE + "Server Name: " + ChatColor.WHITE+sender.getServer().getServerName());
			sender.sendMessage(ChatColor.BLUE + "Message of the Day: " + ChatColor.WHITE+sender.getServer().getMotd());
			sender.sendMessage(ChatColor.BLUE + "Server Version: " + ChatColor.WHITE+sender.getServer().getBukkitVersion());
			sender.sendMessage(ChatColor.BLUE + "Max Players: " + ChatColor.WHITE+sender.getServer().getMaxPlayers());
			
			// Online mode means accounts are verified with the authentication servers, so true
			// prints Cracked: No and false prints Yes.
			if(sender.getServer().getOnlineMode() == true) {
				sender.sendMessage(ChatColor.BLUE + "Cracked: " + ChatColor.WHITE+"No");
			} else {
				sender.sendMessage(ChatColor.BLUE + "Cracked: " + ChatColor.WHITE+"Yes");
			}
			
			if(sender.getServer().hasWhitelist() == true) {
				sender.sendMessage(ChatColor.BLUE + "Whitelist: " + ChatColor.WHITE+"Yes");
			} else {
				sender.sendMessage(ChatColor.BLUE + "Whitelist: " + ChatColor.WHITE+"No");
			}
			
			sender.sendMessage(ChatColor.BLUE + "Shutdown Message: " + ChatColor.WHITE+sender.getServer().getShutdownMessage());
		} else if(!sender.hasPermission("uc.serverinfo")){
			sender.sendMessage(prefix+"You do not have permission to execute this command.");
		}
		
		return true;
	}

}
