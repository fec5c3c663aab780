package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

/**
 * Lists the server's name, MOTD, version, player limit, online mode, whitelist state and shutdown
 * message.
 */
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
		CommandSender player = sender;
		
		if(alias.equalsIgnoreCase("ServerInfo") && player.hasPermission("uc.serverinfo")){
			player.sendMessage(" ");
			player.sendMessage("                          Server Information:");
			player.sendMessage("-----------------------------------------------------");
			player.sendMessage(ChatColor.BLUE + "Server Name: " + ChatColor.WHITE+player.getServer().getServerName());
			player.sendMessage(ChatColor.BLUE + "Message of the Day: " + ChatColor.WHITE+player.getServer().getMotd());
			player.sendMessage(ChatColor.BLUE + "Server Version: " + ChatColor.WHITE+player.getServer().getBukkitVersion());
			player.sendMessage(ChatColor.BLUE + "Max Players: " + ChatColor.WHITE+player.getServer().getMaxPlayers());
			
			// Offline mode is shown as "Cracked: Yes"; online mode means accounts are verified.
			if(player.getServer().getOnlineMode() == true) {
				player.sendMessage(ChatColor.BLUE + "Cracked: " + ChatColor.WHITE+"No");
			} else {
				player.sendMessage(ChatColor.BLUE + "Cracked: " + ChatColor.WHITE+"Yes");
			}
			
			if(player.getServer().hasWhitelist() == true) {
				player.sendMessage(ChatColor.BLUE + "Whitelist: " + ChatColor.WHITE+"Yes");
			} else {
				player.sendMessage(ChatColor.BLUE + "Whitelist: " + ChatColor.WHITE+"No");
			}
			
			player.sendMessage(ChatColor.BLUE + "Shutdown Message: " + ChatColor.WHITE+player.getServer().getShutdownMessage());
		} else if(!player.hasPermission("uc.serverinfo")){
			player.sendMessage(prefix+"You do not have permission to execute this command.");
		}
		
		return true;
	}

}
