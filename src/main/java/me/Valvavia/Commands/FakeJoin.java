/*
 * Broadcasts a join line for the sender to the whole server and removes their invisibility effect,
 * reversing what the FakeLeave command applies. Only a player with uc.fakejoin and no arguments
 * triggers it. Console senders get a message and true.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffectType;

public class FakeJoin implements CommandExecutor {

	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;

	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline.";
	String SentConsole = "This conmmmand can only be used by a Player.";
	String InProgress = ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.";
	/**
	 * Read from the Rank.Rank config key when the executor is constructed, so Main.plugin must
	 * already be set.
	 */
	String Rank = Main.plugin.getConfig().getString("Rank.Rank");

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

		if ((label.equalsIgnoreCase("FakeJoin")) && (!p.hasPermission("uc.fakejoin"))) {
			// No return here; the next test is the negation, so a denied player falls through to
			// false.
			p.sendMessage(prefix + NoPermission);
		}

		if ((label.equalsIgnoreCase("FakeJoin") && (p.hasPermission("uc.fakejoin")))) {

			if (args.length == 0) {
				// broadcastMessage sends the line to every online player, formatted like a normal
				// join.
				p.getServer().broadcastMessage(ChatColor.YELLOW + p.getName() + " joined the game.");
				// Any invisibility effect is removed, whatever its source.
				p.removePotionEffect(PotionEffectType.INVISIBILITY);
				return true;
			}

			// Any extra argument gets the usage hint and false, without broadcasting.
			if (args.length > 0) {
				p.sendMessage(ChatColor.RED + "Please use /FakeJoin");
				return false;
			}
		}
		return false;
	}	
}
