/*
 * Reacts to two labels. For herobrine, it only tells a sender without uc.herobrine that they lack
 * permission. For template, a sender with uc.TEMPLATE who gives exactly one online player name
 * gets "It works", and so does that player. The method returns false after the console check, so
 * Bukkit also sends the usage text.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Herobrine implements CommandExecutor{
	
	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline";
	String SentConsole = "This conmmmand can only be used by a Player.";
	
	private Plugin plugin = Main.plugin;
	
	
	public void loadConfiguration(){
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}

	/**
	 * Past the console check every path ends in return false.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage(prefix + SentConsole);
			return true;
		}
		Player player = (Player) sender;
		player.getWorld();
		
		if(label.equalsIgnoreCase("herobrine")){
			if(player.hasPermission("uc.herobrine") != true){
				player.sendMessage(prefix + NoPermission);
			}
		}
		// This block needs the template label and uc.TEMPLATE, so a herobrine label never enters
		// it; any argument count other than one sends nothing.
		if(label.equalsIgnoreCase("template") && player.hasPermission("uc.TEMPLATE")){
			if(args.length == 1){
				// Bukkit's getPlayer(String) can match a partial online name; only args[0] is
				// used.
				Player target = sender.getServer().getPlayer(args[0]);
				if(target == null){
					player.sendMessage(prefix + PlayerOffline);
				}
				if(target != null){
					player.sendMessage("It works");
					target.sendMessage("It works");
				}
			}
		}
		return false;
	}
}
