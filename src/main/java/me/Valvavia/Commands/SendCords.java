/*
 * Shows a player's own world and block coordinates, or sends them to a named online player, for
 * /sendcords under uc.sendcords. With no arguments the location goes to the sender; with one
 * argument only the target receives it and the sender gets no confirmation. Console senders are
 * rejected, and missing permission or two or more arguments fall through to return false.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class SendCords implements CommandExecutor {
	
	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline.";
	String SentConsole = "This conmmmand can only be used by a Player.";
	String InProgress = (ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.");
	/**
	 * Read at construction, so Main.plugin must be set and its config loaded first.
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
		
		if(alias.equalsIgnoreCase("SendCords")) {
			if(!player.hasPermission("uc.sendcords")){
				player.sendMessage(prefix+NoPermission);
			}
		}
		
		if(alias.equalsIgnoreCase("SendCords")) {
			if(player.hasPermission("uc.sendcords")){
				
				if(args.length == 0) {
					// getBlockX, getBlockY and getBlockZ give integer block coordinates rounded
					// down, so x = 10.7 shows as 10 and x = -0.3 as -1.
					player.sendMessage(ChatColor.BLUE+"You are Located at: "+ChatColor.WHITE+"(World: "+player.getLocation().getWorld().getName()+") "+player.getLocation().getBlockX()+" "+player.getLocation().getBlockY()+" "+player.getLocation().getBlockZ());
					return true;
				}
				
				if(args.length == 1) {
					Player target = player.getServer().getPlayer(args[0]);
					// A null target means no online player matched args[0]; the sender is told,
					// and true is still returned.
					if(target == null) {
						player.sendMessage(prefix + PlayerOffline);
					}
					if(target != null) {
						target.sendMessage(ChatColor.YELLOW+player.getName()+ChatColor.BLUE+" is Located at: "+ChatColor.WHITE+"(World: "+player.getLocation().getWorld().getName()+") "+player.getLocation().getBlockX()+" "+player.getLocation().getBlockY()+" "+player.getLocation().getBlockZ());
					}
					return true;
				}
				
			}
		}
		
		
		return false;
	}
	

}
