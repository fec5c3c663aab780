/*
 * Answers "Pong" to a player with uc.ping who passes no arguments; it does not measure latency.
 * Console senders are rejected, and the method always returns true, so Bukkit never prints the
 * usage text.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Ping implements CommandExecutor {
	
	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	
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
			sender.sendMessage("This command can be only used in-game!");
			return true;
		}
			Player player = (Player) sender;
			player.getWorld();
		
			// Without uc.ping only this message is sent, and the reply block below is skipped.
			if(alias.equalsIgnoreCase("Ping")) {
				if(!player.hasPermission("uc.ping")){
					player.sendMessage(prefix+NoPermission);
			}
		}
		
		if(alias.equalsIgnoreCase("Ping")) {
			if(player.hasPermission("uc.ping")){
				if(args.length == 0) {
					player.sendMessage("Pong");
				
				}
				
			}
		}
		
		// Checked outside the permission block, so any player adding arguments gets the usage
		// hint, with or without uc.ping.
		if(args.length>0){
				player.sendMessage(ChatColor.RED + "Please use /Ping");
			}

		
		return true;
	}

}
