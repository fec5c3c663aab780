/*
 * The command calls and the damage events meet only through the static godPlayers name list, so a
 * toggle made through one instance is seen by every instance. onDamage acts only if this class is
 * registered as a Bukkit listener. Entries are keyed by player name, so an entry matches a player
 * only while that name is unchanged.
 */
package me.Valvavia.Commands;

import java.util.ArrayList;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.Plugin;

/**
 * Toggles God Mode for the sender or a named player by name in the shared godPlayers list, and
 * cancels damage to any player named there or in Jesus.jesusplayers.
 */
public class God implements CommandExecutor, Listener{
	
	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline.";
	String SentConsole = "This conmmmand can only be used by a Player.";
	String InProgress = ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.";
	/**
	 * Read from the config key TEMPLATE.Rank once, when the executor is constructed, so later
	 * config changes do not reach it. Bukkit's getString gives null when the key is absent.
	 */
	String RequiredRank = Main.plugin.getConfig().getString("TEMPLATE.Rank");
	
	private Plugin plugin = Main.plugin;
	
	
	public void loadConfiguration(){
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}
	
	/**
	 * add is called only after contains has returned false, so toggling through this class never
	 * stores a name twice, and a single remove fully turns the mode off.
	 */
	public static ArrayList<String> godPlayers = new ArrayList<>();

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		
		if (!(sender instanceof Player)) {
			sender.sendMessage(prefix + SentConsole);
			return true;
		}
		Player player = (Player) sender;
		player.getWorld();
		
		// Returning false after the message makes Bukkit also send the command's usage text.
		if(player.hasPermission("uc.god") != true){
			player.sendMessage(prefix + NoPermission);
			return false;
		}
		if(args.length == 0){
			// The sender's own name is toggled: if it is present, the mode is on and removing it
			// turns it off; otherwise it is added.
			if(godPlayers.contains(player.getName())){
				godPlayers.remove(player.getName());
				player.sendMessage(ChatColor.RED + "You are no longer in God Mode!");
			} else if (!godPlayers.contains(player.getName())) {
				godPlayers.add(player.getName());
				player.sendMessage(ChatColor.GREEN + "You are now in God Mode!");
			}
			return true;
		}
		if(args.length == 1){
			// Bukkit's getPlayer(String) can match a partial online name. Both the sender and the
			// target are told the new state.
			Player target = sender.getServer().getPlayer(args[0]);
			if(target == null){
				player.sendMessage(prefix + PlayerOffline);
			}
			if(target != null){
				if(godPlayers.contains(target.getName())){
					godPlayers.remove(target.getName());
					player.sendMessage("You have " + ChatColor.RED + "Disabled " + ChatColor.WHITE + "God Mode for: " + ChatColor.YELLOW + target.getName());
					target.sendMessage(ChatColor.RED + "You are no longer in God Mode!");
				} else if (!godPlayers.contains(target.getName())) {
					godPlayers.add(target.getName());
					player.sendMessage("You have " + ChatColor.GREEN + "Enabled " + ChatColor.WHITE + "God Mode for: " + ChatColor.YELLOW + target.getName());
					target.sendMessage(ChatColor.GREEN + "You are now in God Mode!");
				}
			}
			return true;
		}
		// Two or more arguments reach here, and the false return makes Bukkit show the usage text.
		return false;
	}

	@EventHandler
	public void onDamage(EntityDamageEvent event){
		if(event.getEntity() instanceof Player){
			Player player = (Player) event.getEntity();
			if(godPlayers.contains(player.getName()) || Jesus.jesusplayers.contains(player.getName())){
				event.setCancelled(true);
			}
		}
	}
}
