package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Command executor for Heal: sets health to 20 and food to 20 for the sender or a named player.
 */
public class Heal implements CommandExecutor{
	
	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline.";
	String SentConsole = "This conmmmand can only be used by a Player.";
	String InProgress = ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.";
	/**
	 * Read when the object is built, so Main.plugin must already be set.
	 */
	String RequiredRank = Main.plugin.getConfig().getString("TEMPLATE.Rank");
	
	
	private static Plugin plugin;
	
	
	public void loadConfiguration(){
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// Unchecked cast, so a console sender throws ClassCastException here.
		Player player = (Player) sender;
		player.getWorld();
		
		if(label.equalsIgnoreCase("Heal")){
			if(player.hasPermission("uc.heal") != true){
				player.sendMessage(prefix + NoPermission);
			}
		}
		if(label.equalsIgnoreCase("Heal") && player.hasPermission("uc.heal")){
			if(args.length == 0){
				// A fixed 20.0 is not the player's max health. If the max is below 20, setHealth
				// throws IllegalArgumentException.
				player.setHealth(20.0);
				player.setFoodLevel(20);
				player.sendMessage(prefix + ChatColor.DARK_PURPLE + "You have been Healed!");
				player.sendMessage(prefix + InProgress);
			}
			// Two or more arguments do nothing.
			if(args.length == 1){
				Player target = sender.getServer().getPlayer(args[0]);
				if(target == null){
					player.sendMessage(prefix + PlayerOffline);
				}
				if(target != null){
					target.setHealth(20.0);
					target.setFoodLevel(20);
					target.sendMessage(prefix + ChatColor.DARK_PURPLE + "You have been Healed!");
					player.sendMessage(prefix + InProgress);
					player.sendMessage(prefix + "You have Healed: " + target.getName());
				}
			}
		}
		// Always false, so Bukkit also shows the usage text.
		return false;
	}
}
