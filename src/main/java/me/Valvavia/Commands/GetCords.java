/*
 * Reports the world name and block coordinates of the sender, or of an online player named by one
 * argument, to a player with uc.getcords. The location is read fresh on each call, and nothing is
 * stored. Console senders get a message and true.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class GetCords implements CommandExecutor {

	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;

	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline.";
	String SentConsole = "This conmmmand can only be used by a Player.";
	String InProgress = ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.";

	/**
	 * Read from the TEMPLATE.Rank config key when the executor is constructed, so Main.plugin must
	 * already be set.
	 */
	String RequiredRank = Main.plugin.getConfig().getString("TEMPLATE.Rank");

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
		p.getWorld();

		if ((label.equalsIgnoreCase("GetCords")) && (!p.hasPermission("uc.getcords"))) {
			// No return here; the next test is the negation, so a denied player falls through to
			// false.
			p.sendMessage(prefix + NoPermission);
		}

		if ((label.equalsIgnoreCase("GetCords") && (p.hasPermission("uc.getcords")))) {

			if (args.length == 0) {
				// The getBlock coordinates are floored to ints, so x = -3.2 prints -4 and y = 64.9
				// prints 64.
				p.sendMessage(ChatColor.BLUE + "You are Located at: " + ChatColor.WHITE 
						+ "(World: " 
						+ p.getLocation().getWorld().getName() + ") " 
						+ p.getLocation().getBlockX() 
						+ " " 
						+ p.getLocation().getBlockY() 
						+ " " 
						+ p.getLocation().getBlockZ());
				return true;
			}

			if (args.length == 1) {
				// getPlayer returns null when no online player matches the argument.
				Player target = cs.getServer().getPlayer(args[0]);

				if (target == null) {
					p.sendMessage(prefix + PlayerOffline);
				}

				if (target != null) {
					// Only the sender sees the target's position; the target is not told.
					p.sendMessage(ChatColor.YELLOW + target.getName() + ChatColor.BLUE + " is Located at: " + ChatColor.WHITE 
							+ "(World: " 
							+ target.getLocation().getWorld().getName() + ") " 
							+ target.getLocation().getBlockX() 
							+ " " 
							+ target.getLocation().getBlockY() 
							+ " " 
							+ target.getLocation().getBlockZ());
				}
				// True is returned even when the target was offline, so only the offline message
				// is shown.
				return true;
			}
		}
		// Reached by denied players, by a label that does not match, or by two or more arguments,
		// which then get Bukkit's usage text.
		return false;
	}	
}
