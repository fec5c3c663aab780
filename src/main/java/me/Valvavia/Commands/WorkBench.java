/*
 * Opens a crafting table window for the WorkBench, Wb or Craft labels when the player holds
 * uc.workbench. Otherwise it sends a no-permission message, and it always reports the command as
 * handled.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class WorkBench implements CommandExecutor {

	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	private Plugin plugin = Main.plugin;

	public void loadConfiguration() {
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage("This command can be only used in-game!");
			return true;
		}
		Player player = (Player) sender;
		player.getWorld();
		if (label.equalsIgnoreCase("WorkBench")
				&& player.hasPermission("uc.workbench")) {
			// A null location uses the player's own position, and force set to true opens the
			// window without a real crafting table block.
			player.openWorkbench(null, true);
		}
		if (label.equalsIgnoreCase("Wb")
				&& player.hasPermission("uc.workbench")) {
			player.openWorkbench(null, true);
		}
		if (label.equalsIgnoreCase("Craft")
				&& player.hasPermission("uc.workbench")) {
			player.openWorkbench(null, true);
		} else if (!player.hasPermission("uc.workbench")) {
			player.sendMessage(prefix
					+ "You do not have permission to execute this command.");
		}
		return true;
	}
}
