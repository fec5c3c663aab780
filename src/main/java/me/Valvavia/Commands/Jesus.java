/*
 * Toggles God Mode for the /jesus command by adding or removing a player name in a shared static
 * list. onCommand turns away console senders and checks uc.jesus. It then toggles the sender (no
 * arguments) or a named online player (one argument), messaging both sides, while
 * loadConfiguration copies config defaults and saves them.
 */
package me.Valvavia.Commands;

import java.util.ArrayList;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Jesus implements CommandExecutor {
	
	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline.";
	String SentConsole = "This conmmmand can only be used by a Player.";
	String InProgress = (ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.");
	/**
	 * Read when the executor is built, so Main.plugin must already be set and its config loaded; a
	 * null plugin throws during construction.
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
	
	/**
	 * Names of the players currently in God Mode.
	 */
	public static ArrayList<String> jesusplayers = new ArrayList<String>();

	@Override
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage(prefix + SentConsole);
			return true;
		}
		Player player = (Player) sender;
		player.getWorld();
		
		// Lacking uc.jesus only produces this message; the block below is then skipped and control
		// reaches the final return false, which Bukkit treats as a failed command.
		if(alias.equalsIgnoreCase("Jesus")) {
			if(!player.hasPermission("uc.jesus")){
				player.sendMessage(prefix+NoPermission);
			}
		}
		
		if(alias.equalsIgnoreCase("jesus")) {
			if(player.hasPermission("uc.jesus")){
				
				if(args.length == 0) {
					// Toggle by name: a present name is removed and an absent one added, so two
					// calls in a row return the player to where they started.
					if(jesusplayers.contains(player.getName())) {
						jesusplayers.remove(player.getName());
						player.sendMessage(ChatColor.RED+"You are no longer in God Mode!");
					}else if(!jesusplayers.contains(player.getName())){
						jesusplayers.add(player.getName());
						player.sendMessage(ChatColor.GREEN+"You are now in God Mode!");
					}
					return true;
				}
				
				if(args.length == 1) {
					// A null result means no online player matched the argument; the sender is
					// told, nothing is toggled, and true is still returned.
					Player target = player.getServer().getPlayer(args[0]);
					if(target == null) {
						player.sendMessage(prefix + PlayerOffline);
					}
					if(target != null) {
						if(jesusplayers.contains(target.getName())) {
							jesusplayers.remove(target.getName());
							player.sendMessage("You have "+ChatColor.RED+"Disabled "+ChatColor.WHITE+"God Mode for: "+ChatColor.YELLOW+target.getName());
							target.sendMessage(ChatColor.RED+"You are no longer in God Mode!");
						}else if(!jesusplayers.contains(target.getName())) {
							jesusplayers.add(target.getName());
							player.sendMessage("You have "+ChatColor.GREEN+"Enabled "+ChatColor.WHITE+"God Mode for: "+ChatColor.YELLOW+target.getName());
							target.sendMessage(ChatColor.GREEN+"You are now in God Mode!");
						}
					}
					return true;
				}
				
			}
		}
		
		
		// Reached on missing permission or on two or more arguments.
		return false;
	}
	

}
