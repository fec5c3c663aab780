/*
 * Sends deop-style chat lines without changing anyone's operator status. With no argument the
 * sender sees the lines and a usage hint. With one name, the named online player receives the
 * message and the sender gets a confirmation. Players without uc.fakedeop get a denial.
 */
package me.Valvavia.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FakeDeOp implements CommandExecutor {

	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;

	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline.";
	String SentConsole = "This conmmmand can only be used by a Player.";
	String InProgress = ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.";

	/**
	 * Binds the given executor to a plugin command by name; the lookup result is used directly, so
	 * the name must be one the server knows as a plugin command.
	 */
	public void getCommand(String string, CommandExecutor commandExecutor) {
		Bukkit.getServer().getPluginCommand(string).setExecutor(commandExecutor);
	}

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

		if (!(cs instanceof Player)) {
			cs.sendMessage(prefix + SentConsole);
			return true;
		}
		Player p = (Player) cs;

		// Label and permission are tested together, so a permitted player using a different label
		// gets no message and ends at the final false.
		if ((label.equalsIgnoreCase("FakeDeOp")) && (p.hasPermission("uc.fakedeop"))) {
			if (args.length == 0) {
				p.sendMessage(ChatColor.YELLOW + "You are no longer op!");
				// In the no-argument case the confirmation names the sender themself.
				p.sendMessage(ChatColor.BLUE + "A message has been sent to: " + p.getName() + " Declaring they're deopped.");
				p.sendMessage(ChatColor.RED + "If you want to FakeOp another Player use /Fakedeop (Name)");
				return true;
			}

			else if (args.length == 1) {
				Player target = cs.getServer().getPlayer(args[0]);

				if (target == null) {
					p.sendMessage(prefix + "That player is offline");
				}

				if (target != null) {
					target.sendMessage(ChatColor.YELLOW + "You are no longer op!");
					p.sendMessage(ChatColor.BLUE + "A message has been sent to: " + target.getName() + " Declaring they're deopped.");
				}
				// True is returned even when the target was offline, so only the offline message
				// is shown, with no usage text.
				return true;
			}
			// Two or more arguments reach this false.
			return false;
		}

		// Reached when the label did not match or the permission is missing; only the
		// missing-permission case gets a message.
		if (!p.hasPermission("uc.fakedeop")) {
			p.sendMessage(prefix + NoPermission);
			return false;
		}
		return false;
	}
}
