/*
 * Toggles a mute on a named online player for /mute, for senders holding uc.mute. Membership is
 * checked through MutedPlayers.contains, while the change is written through Main.playersmuted
 * with add or remove followed by save(). The two must therefore reflect the same stored list for
 * the toggle to alternate. No arguments gives a joke reply rather than muting the sender, and
 * console senders are rejected.
 */
package me.Valvavia.Commands;

import java.util.ArrayList;

import me.Valvavia.Main;
import me.Valvavia.util.MutedPlayers;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Mute implements CommandExecutor {
	
	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline.";
	String SentConsole = "This conmmmand can only be used by a Player.";
	String InProgress = (ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.");
	/**
	 * Read at construction, so Main.plugin must be set and its config loaded before this executor
	 * is created.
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
	
	public static ArrayList<String> mutedplayers = new ArrayList<String>();

	@Override
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage(prefix + SentConsole);
			return true;
		}
		Player player = (Player) sender;
		player.getWorld();
		
		if(alias.equalsIgnoreCase("Mute")) {
			if(!player.hasPermission("uc.mute")){
				player.sendMessage(prefix+NoPermission);
			}
		}
		
		if(alias.equalsIgnoreCase("Mute")) {
			if(player.hasPermission("uc.mute")){
				
				if(args.length == 0) {
					player.sendMessage(prefix + ChatColor.RED + "You don't want to Mute Yourself! (Or do you?)");
					return true;
				}
				
				if(args.length == 1) {
					// A null target means no online player matched args[0]; the sender is told and
					// true is still returned.
					Player target = player.getServer().getPlayer(args[0]);
					if(target == null) {
						player.sendMessage(prefix + PlayerOffline);
					}
					if(target != null) {
						if(MutedPlayers.contains(target.getName())) {
							player.sendMessage(prefix + "You have UnMuted: " + ChatColor.YELLOW + target.getName());
							target.sendMessage(ChatColor.RED + "You have been Un-Muted!");
							
							// save() is called after each add or remove, keeping the stored copy
							// in step with every toggle.
							Main.playersmuted.remove(target.getName());
							Main.playersmuted.save();
							
						} else if(!MutedPlayers.contains(target.getName())) {
							
							player.sendMessage(prefix + "You have Muted: " + ChatColor.YELLOW + target.getName());
							target.sendMessage(ChatColor.RED + "You have been Muted!");
							
							Main.playersmuted.add(target.getName());
							Main.playersmuted.save();
							
						}
					}
					return true;
				}
				
			}
		}
		
		
		// Reached without permission or with two or more arguments.
		return false;
	}
	

}
