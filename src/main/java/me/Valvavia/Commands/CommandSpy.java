/*
 * Lets a player with uc.commandspy add or remove a player name in a shared spy list, either for
 * themselves with no argument or for an online player named by one argument. Each call flips
 * membership, so running it twice restores the first state. The list is public and static, so one
 * copy is shared by every instance and keeps its contents between command calls. Console senders
 * get a message and a true return, and nothing else happens for them.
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

public class CommandSpy implements CommandExecutor {

	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;

	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline.";
	String SentConsole = "This conmmmand can only be used by a Player.";
	String InProgress = ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.";

	/**
	 * Read once, when the executor is constructed, from the TEMPLATE.Rank config key, so
	 * Main.plugin must already be set before this class is built.
	 */
	String RequiredRank = Main.plugin.getConfig().getString("TEMPLATE.Rank");

	private Plugin plugin = Main.plugin;

	/**
	 * Copies the config defaults into the live config and saves it to disk; onCommand never calls
	 * it.
	 */
	public void loadConfiguration() {
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}

	// /COMMANDSPY
	// /COMMANDSPY <Player>

	public static ArrayList<String> commandSpy = new ArrayList<String>();

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		if (!(cs instanceof Player)) {
			cs.sendMessage(prefix + SentConsole);
			return true;
		}
		Player p = (Player) cs;
		p.getWorld();

		// A player without uc.commandspy gets a denial, and the false return also makes Bukkit
		// show the command's usage text.
		if ((label.equalsIgnoreCase("CommandSpy")) && (!p.hasPermission("uc.commandspy"))) {
			p.sendMessage(prefix + NoPermission);
			return false;
		}

		// The label is compared case-insensitively, so /commandspy and /COMMANDSPY both land here,
		// while any other alias falls through to the final false.
		if ((label.equalsIgnoreCase("CommandSpy") && (p.hasPermission("uc.commandspy")))) {	

			if (args.length == 0) {
				// Names are stored, not Player objects, so the toggle depends on the player's name
				// at the time of the call.
				if (commandSpy.contains(p.getName())) {
					commandSpy.remove(p.getName());
					p.sendMessage(ChatColor.RED + "You are no longer spying on Commands");
					return true;
				}
				else if (!commandSpy.contains(p.getName())) {
					commandSpy.add(p.getName());
					p.sendMessage(ChatColor.GREEN + "You are now spying on Commands");
					return true;
				}
			}

			if (args.length == 1) {
				// getPlayer returns null when no online player matches the argument.
				Player target = cs.getServer().getPlayer(args[0]);

				if (target == null) {
					p.sendMessage(prefix + PlayerOffline);
				}

				if (target != null) {
					// Both the sender and the target are told the target's new state.
					if (commandSpy.contains(target.getName())) {
						commandSpy.remove(target.getName());
						p.sendMessage("You have " + ChatColor.RED + "Disabled " + ChatColor.WHITE + "Command Spy for: "
								+ ChatColor.YELLOW + target.getName());
						target.sendMessage(ChatColor.RED + "You are no longer spying on Commands.");
						return true;
					}
					else if (!commandSpy.contains(target.getName())) {
						commandSpy.add(target.getName());
						p.sendMessage("You have " + ChatColor.GREEN + "Enabled " + ChatColor.WHITE + "Command Spy for: "
								+ ChatColor.YELLOW + target.getName());
						target.sendMessage(ChatColor.GREEN + "You are now spying on Comamnds.");
						return true;
					}
				}

				// Reached only after an offline target; two or more arguments skip this block and
				// return false below.
				return false;
			}
			return false;		
		}
		return false;
	}	
}
