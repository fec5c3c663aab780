/*
 * Starts a storm in the sender's world for /rain when they hold uc.rain and give no arguments, and
 * extra arguments get a usage hint. Console senders are rejected, and every other path returns
 * true, so Bukkit prints no usage text.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Rain implements CommandExecutor {
	
	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline";
	String SentConsole = "This conmmmand can only be used by a Player.";
	
	private Plugin plugin = Main.plugin;
	
	/**
	 * Copies the default config values and saves the config.
	 */
	public void loadConfiguration() {
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(prefix + SentConsole);
			return true;
		}
		Player player = (Player) sender;
		World world = player.getWorld();
		if(alias.equalsIgnoreCase("Rain")) {
			// Missing permission only yields this message; the block below then does nothing.
			if(!player.hasPermission("uc.rain")){
				player.sendMessage(prefix+NoPermission);
			}
		}
		
		if(alias.equalsIgnoreCase("Rain")) {
			if(player.hasPermission("uc.rain")){
				if(args.length == 0) {
					// setStorm changes only the world the sender is in at the time, and other
					// worlds keep their weather.
					world.setStorm(true);
					player.sendMessage(prefix + "You have set the weather to Rainy!");
				}
				if(args.length > 0) {
					player.sendMessage(ChatColor.RED + "Please use /Rain");
				}
			}
		}
		
		
		return true;
	}
}
