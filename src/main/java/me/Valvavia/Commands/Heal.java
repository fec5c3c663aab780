/*
 * The sender must hold uc.heal to heal either themselves or another player. The method returns
 * true after a heal or an offline notice. It returns false for any other label, for a missing
 * permission and for two or more arguments, so in those cases Bukkit also sends the usage text.
 * Saturation and potion effects are left unchanged.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Command executor for Heal: sets health to full and food to 20 for the sender or a named player.
 */
public class Heal implements CommandExecutor{
	
	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline.";
	String SentConsole = "This conmmmand can only be used by a Player.";
	String InProgress = ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.";
	/**
	 * Read once from the config key TEMPLATE.Rank at construction; Bukkit's getString gives null
	 * when the key is absent.
	 */
	String RequiredRank = Main.plugin.getConfig().getString("TEMPLATE.Rank");
	
	
	private Plugin plugin = Main.plugin;
	
	
	public void loadConfiguration(){
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage(prefix + SentConsole);
			return true;
		}
		Player player = (Player) sender;
		player.getWorld();
		
		if(label.equalsIgnoreCase("Heal")){
			if(player.hasPermission("uc.heal") != true){
				player.sendMessage(prefix + NoPermission);
			}
		}
		if(label.equalsIgnoreCase("Heal") && player.hasPermission("uc.heal")){
			if(args.length == 0){
				// Health is set to getMaxHealth rather than a fixed 20, so a player whose maximum
				// has been raised to 40 is healed to 40.
				player.setHealth(player.getMaxHealth());
				// 20 is a full food bar.
				player.setFoodLevel(20);
				player.sendMessage(prefix + ChatColor.DARK_PURPLE + "You have been Healed!");
				player.sendMessage(prefix + InProgress);
				return true;
			}
			if(args.length == 1){
				// Bukkit's getPlayer(String) can match a partial online name; the target is told
				// it was healed and the sender is told whom they healed.
				Player target = sender.getServer().getPlayer(args[0]);
				if(target == null){
					player.sendMessage(prefix + PlayerOffline);
				}
				if(target != null){
					target.setHealth(target.getMaxHealth());
					target.setFoodLevel(20);
					target.sendMessage(prefix + ChatColor.DARK_PURPLE + "You have been Healed!");
					player.sendMessage(prefix + InProgress);
					player.sendMessage(prefix + "You have Healed: " + target.getName());
				}
				return true;
			}
		}
		return false;
	}
}
