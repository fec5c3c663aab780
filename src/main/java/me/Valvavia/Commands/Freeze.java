/*
 * Toggles names in a shared, public static frozenPlayers list, either for the sender with no
 * argument or for an online player named by one argument, for players with uc.freeze. The list is
 * the only state changed here; no code in this class restricts movement. Freezing also sends a
 * work-in-progress notice. Console senders get a message and true.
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

public class Freeze implements CommandExecutor {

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
	// /FREEZE
	// /FREEZE <Player>

	public static ArrayList<String> frozenPlayers = new ArrayList<String>();

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		if (!(cs instanceof Player)) {
			cs.sendMessage(prefix + SentConsole);
			return true;
		}
		Player p = (Player) cs;
		p.getWorld();

		if ((label.equalsIgnoreCase("Freeze")) && (!p.hasPermission("uc.freeze"))) {
			// No return here; the next test is the negation, so a denied player falls through to
			// false.
			p.sendMessage(prefix + NoPermission);
		}

		if ((label.equalsIgnoreCase("Freeze") && (p.hasPermission("uc.freeze")))) {

			if (args.length == 0) {
				// Self-toggle: a listed name is removed, otherwise it is added. Only freezing adds
				// the in-progress notice.
				if (frozenPlayers.contains(p.getName())) {
					p.sendMessage(prefix + ChatColor.DARK_AQUA + "You have Un-Frozen yourself!");
					frozenPlayers.remove(p.getName());
				} else if (!frozenPlayers.contains(p.getName())) {
					p.sendMessage(prefix + ChatColor.DARK_AQUA + "You have Frozen yourself!");
					frozenPlayers.add(p.getName());
					p.sendMessage(prefix + InProgress);
				}
				return true;
			}

			if (args.length == 1) {
				// getPlayer returns null when no online player matches the argument.
				Player target = cs.getServer().getPlayer(args[0]);

				if (target == null) {
					p.sendMessage(prefix + PlayerOffline);
				}

				if (target != null) {
					// The target is told only when frozen; unfreezing notifies the sender alone.
					if (frozenPlayers.contains(target.getName())) {
						p.sendMessage(prefix + ChatColor.DARK_AQUA + "You have Un-Frozen " + target.getName() + "!");
						frozenPlayers.remove(target.getName());
					} else if (!frozenPlayers.contains(target.getName())) {
						p.sendMessage(prefix + ChatColor.DARK_AQUA + "You have Frozen " + ChatColor.YELLOW + target.getName() + "!");
						target.sendMessage(ChatColor.DARK_AQUA + "You have been Frozen!");
						frozenPlayers.add(target.getName());
						p.sendMessage(prefix + InProgress);
					}
				}
				// True is returned even when the target was offline, so only the offline message
				// is shown.
				return true;
			}
		}
		// Reached by denied players, by a label that does not match, or by two or more arguments.
		return false;
	}	
}
