/*
 * Handles the /afk command: a player holding uc.afk who gives no arguments toggles their name in a
 * shared list of away players, and the whole server is told of the change. Console senders,
 * players without the permission and calls with arguments only get a message back, and every path
 * returns true.
 */
package me.Valvavia.Commands;

import java.util.ArrayList;

import me.Valvavia.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Afk implements CommandExecutor{
	
	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline.";
	String SentConsole = "This conmmmand can only be used by a Player."; 
	String InProgress  = ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.";
	/**
	 * Read when the executor is built, so Main.plugin must already be set by then.
	 */
	String RequiredRank = Main.plugin.getConfig().getString("TEMPLATE.Rank"); 
	private Plugin plugin = Main.plugin;

	public void loadConfiguration() {
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}
	
	/**
	 * Static, so all Afk instances share one list of player names.
	 */
	public static ArrayList<String> AfkPlayers = new ArrayList<String>();
	
	public boolean onCommand(CommandSender sender, Command cmd, String command, String[] args){
		if (!(sender instanceof Player)) {
			sender.sendMessage(prefix + SentConsole);
			return true;
		}
		Player player = (Player) sender;
		player.getWorld();
		// The label is checked, not cmd, so an alias label other than "Afk" matches neither
		// branch.
		if(command.equalsIgnoreCase("Afk") && !(player.hasPermission("uc.afk"))){
			player.sendMessage(prefix + NoPermission);
		} // End if there is no permission
		
		if(command.equalsIgnoreCase("Afk") && player.hasPermission("uc.afk")){
			if(args.length == 0){ 	
					// A first /afk adds the name and broadcasts "now Afk"; a second removes it.
					if(AfkPlayers.contains(player.getName())){
						AfkPlayers.remove(player.getName());
						Bukkit.getServer().broadcastMessage(player.getName() + " Is no longer Afk");
					}
					else if(!(AfkPlayers.contains(player.getName()))){
						AfkPlayers.add(player.getName());
						Bukkit.getServer().broadcastMessage(player.getName() + " Is now Afk");
					}
				}
			if(args.length > 0){
				player.sendMessage(ChatColor.RED + "Please use /Afk");
			} // End if there are args
	} // End if there is permission
	return true;
	}
}
