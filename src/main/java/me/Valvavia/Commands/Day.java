/*
 * Sets the time in the sender's current world to 0 when a player with uc.day runs the command with
 * no arguments. Console senders get a message and true, and nothing else happens for them.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Day implements CommandExecutor {

	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;

	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline";
	String SentConsole = "This conmmmand can only be used by a Player.";

	private Plugin plugin = Main.plugin;

	public void loadConfiguration() {
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		if (!(cs instanceof Player)) {
			cs.sendMessage(prefix + SentConsole);
			return true;
		}
		Player p = (Player) cs;
		// The world comes from the player, so only the world they are standing in changes.
		World world = p.getWorld();

		if ((label.equalsIgnoreCase("Day")) && (!p.hasPermission("uc.day"))) {
			p.sendMessage(prefix + NoPermission);
		}

		if ((label.equalsIgnoreCase("Day")) && (p.hasPermission("uc.day"))) {
			if (args.length == 0) {
				// 00 is just the int literal zero, the first tick of the day cycle.
				world.setTime(00);
				p.sendMessage(prefix + "You have set time to Day!");
				return true;
			}
		} 
		// This check sits outside the permission block, so any player who passes arguments,
		// permitted or not, gets this hint and false; a denied player sees it after the denial.
		if (args.length > 0) {
			p.sendMessage(ChatColor.RED + "Please use /Day");
			return false;
		}
		return false;
	}	
}
