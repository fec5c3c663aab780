package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Handles /GetUUID for the sender, or for one named online player.
 */
public class GetUUID implements CommandExecutor {

	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline.";
	String SentConsole = "This conmmmand can only be used by a Player.";
	String InProgress = ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.";
	
	/**
	 * Evaluated at construction, so Main.plugin and its config have to be ready before this
	 * executor is created.
	 */
	String RequiredRank = Main.plugin.getConfig().getString("TEMPLATE.Rank"); 
	private Plugin plugin = Main.plugin;
	
	public void loadConfiguration(){
		// Copies the default configuration values and saves the config.
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}
	
	public boolean onCommand(CommandSender sender, Command command,	String alias, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage(prefix + SentConsole);
			return true;
		}
		// Setting up player variable.
		Player player = (Player) sender;
		player.getWorld();

			// Check if the player has permission to execute.
		if (alias.equalsIgnoreCase("GetUUID") && (!player.hasPermission("uc.getuuid") )) {
			
			player.sendMessage(prefix + NoPermission);
			
		}
		
		// If the Player has the required permission.
		if (alias.equalsIgnoreCase("GetUUID") && (player.hasPermission("uc.getuuid") )) {

			
			// With no argument the sender's own UUID is shown.
			if (args.length == 0) {
				player.sendMessage(prefix + ChatColor.WHITE + "Your UUID is: " + ChatColor.GOLD + player.getUniqueId());
				return true;
			}
			
			// Only exactly one argument is handled; more arguments produce no reply.
			if (args.length == 1) {
				
				// Create new instance of Player target.
				Player target = sender.getServer().getPlayer(args[0]);
				
				// If target doesn't exist or is currently offline.
				if (target == null) {
					player.sendMessage(prefix + "The UUID of: " + args[0] + " is currently not available.");
				}
				
				// If target is online/exists.
				if (target != null) {
					
					// Displays the targeted players UUID.
					player.sendMessage(prefix + ChatColor.WHITE + "The UUID of " +  ChatColor.YELLOW + target.getName() + ChatColor.WHITE + " is: " + ChatColor.GOLD + target.getUniqueId());
					
				}
				return true;
			}
		return false;
		}
	return false;
	}	
}
