/*
 * Makes an explosion with a lightning effect at the block a player with uc.nuke is looking at.
 * Console senders are rejected, and every path returns true, so Bukkit never shows the usage text.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Nuke implements CommandExecutor {
	
	private Plugin plugin = Main.plugin;
	
	/**
	 * Copies the default config values and saves the config.
	 */
	public void loadConfiguration() {
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}
	
	
	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;

	@Override
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage("This command can be only used in-game!");
			return true;
		}
		Player player = (Player) sender;
		World world = player.getWorld();
		
		if(alias.equalsIgnoreCase("Nuke") && player.hasPermission("uc.nuke")) {
			// explode at the block the player is looking at (up to 50 blocks away)
			Block targetblock = player.getTargetBlock(null, 50);		
		    Location location = targetblock.getLocation();
			// Power 50 is far above a TNT blast of 4, so a wide area around the target is
			// destroyed; strikeLightningEffect adds only the visual and sound, with no damage or
			// fire.
			world.createExplosion(location, 50.0f);
			world.strikeLightningEffect(location);
		} else if(!player.hasPermission("uc.nuke")) {
			player.sendMessage(prefix + "You do not have permission to execute this command.");
		}
		return true;
	}

}
