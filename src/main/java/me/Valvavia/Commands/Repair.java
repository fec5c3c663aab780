/*
 * Resets the damage of the item a player with uc.repair holds and names it back to them. Console
 * senders are rejected, and extra arguments get a usage hint instead.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class Repair implements CommandExecutor {
	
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
		// Read before the permission check, but only changed when the player has uc.repair and
		// gives no arguments.
		ItemStack item = player.getItemInHand();
		
		if(alias.equalsIgnoreCase("Repair")) {
			if(!player.hasPermission("uc.repair")){
				player.sendMessage(prefix+NoPermission);
			}
		}
		
		if(alias.equalsIgnoreCase("Repair")) {
			if(player.hasPermission("uc.repair")){
				if(args.length == 0) {
					// Durability here counts damage taken, so 0 makes the item as good as new.
					item.setDurability((short) 0);
					// The name is stripped from the stack's toString: a string like
					// ItemStack{DIAMOND_SWORD x 1} becomes DIAMONDSWORD x 1.
					player.sendMessage(prefix + "You have repaired your: "+ChatColor.GOLD+item.toString().replace("ItemStack", "").replace("{", "").replace("}", "").replace("_", ""));
				}
				if(args.length > 0) {
					player.sendMessage(ChatColor.RED + "Please use /Repair");
				}
			}
		}
		
		
		return true;
	}
}
