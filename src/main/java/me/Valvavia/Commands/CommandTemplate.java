/*
 * Skeleton executor for a template command: a player with uc.TEMPLATE who names an online player
 * gets a test message sent to themselves and to that player. Console senders get a message and
 * true, while every path for a player returns false.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class CommandTemplate implements CommandExecutor {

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

		// Does not return here, but the next test is its exact negation, so a denied player skips
		// it and ends at the final false.
		if ((label.equalsIgnoreCase("template")) && (!p.hasPermission("uc.TEMPLATE"))) {
			p.sendMessage(prefix + NoPermission);
		}

		if ((label.equalsIgnoreCase("template") && (p.hasPermission("uc.TEMPLATE")))) {

			if (args.length == 1) {
				Player target = cs.getServer().getPlayer(args[0]);

				if (target == null) {
					p.sendMessage(prefix + PlayerOffline);
				}

				if (target != null) {
					p.sendMessage("It works");
					target.sendMessage("It works");
				}
				// False is returned even after a successful send, so Bukkit also shows the usage
				// text.
				return false;
			}
			// No arguments, or two or more, reach this false.
			return false;
		}
		return false;
	}	
}
