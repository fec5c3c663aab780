/*
 * Broadcasts a leave line for the sender and gives them a long invisibility effect, so they appear
 * to have left while still online. Only a player with uc.fakeleave and no arguments triggers it,
 * and FakeJoin removes the effect again. Console senders get a message and true.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class FakeLeave implements CommandExecutor {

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

		if ((label.equalsIgnoreCase("FakeLeave")) && (!p.hasPermission("uc.fakeleave"))) {
			// No return here; the next test is the negation, so a denied player falls through to
			// false.
			p.sendMessage(prefix + NoPermission);
		}

		if ((label.equalsIgnoreCase("FakeLeave") && (p.hasPermission("uc.fakeleave")))) {

			if (args.length == 0) {
				p.getServer().broadcastMessage(ChatColor.YELLOW + p.getName() + " left the game.");
				// The duration is in ticks: 1000000000 ticks at 20 per second is 50,000,000
				// seconds, about 578 days. Amplifier 1 is level II.
				p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 1000000000, 1));
				return true;
			}

			// Any extra argument gets the usage hint and false, without broadcasting or hiding the
			// player.
			if (args.length > 0) {
				p.sendMessage(ChatColor.RED + "Please use /FakeLeave");
				return false;
			}
		}
		return false;
	}	
}
