/*
 * Accepts one speed argument from a player with uc.flyspeed and echoes it back with a
 * work-in-progress notice; the player's fly speed is never changed. Console senders get a message
 * and true.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class FlySpeed implements CommandExecutor {

	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;

	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline.";
	String SentConsole = "This conmmmand can only be used by a Player.";
	String InProgress = ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.";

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

		if ((label.equalsIgnoreCase("FlySpeed")) && (!p.hasPermission("uc.flyspeed"))) {
			// No return here; the next test is the negation, so a denied player falls through to
			// false.
			p.sendMessage(prefix + NoPermission);
		}

		if ((label.equalsIgnoreCase("FlySpeed") && (p.hasPermission("uc.flyspeed")))) {

			if (args.length == 0) {
				// There is no return after this hint, so zero arguments also reach the false
				// below, and Bukkit's usage text follows.
				p.sendMessage(ChatColor.RED + "Please use /FlySpeed <Speed>");
			}

			if (args.length == 1) {
				// args[0] is echoed without parsing, so any text, numeric or not, is accepted.
				p.sendMessage("You have set your Fly Speed to: " + args[0]);
				p.sendMessage(InProgress);
				return true;
			}
			// Zero arguments, or two or more, reach this false.
			return false;
		}
		return false;
	}	
}
