/*
 * Handles the Ip command for in-game senders holding uc.ip. With no arguments it tells the sender
 * their own IP, and with a name it gives the IP of that online player. A sender without uc.ip gets
 * only the permission message. The ip is cut out of the socket address text the same way as in the
 * GetInfo report, and nothing is kept between calls.
 */
package me.Valvavia.Commands;

import java.net.InetSocketAddress;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class GetIp implements CommandExecutor{
	
	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	
	private Plugin plugin = Main.plugin;
	
	
	public void loadConfiguration(){
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage("This command can be only used in-game!");
			return true;
		}
		Player player = (Player) sender;
		player.getWorld();
		
		// This block and the next test the same label and opposite permission results, so exactly
		// one of them runs for the Ip label and neither runs for any other label.
		if(label.equalsIgnoreCase("Ip") && player.hasPermission("uc.ip") != true){
			player.sendMessage(prefix + "You do not have permission to execute this command.");
		}
		if(label.equalsIgnoreCase("Ip") && player.hasPermission("uc.ip")){
			if(args.length == 0){
				// The address string has the form "host/ip:port"; keep only the ip
				InetSocketAddress IPAdressPlayer = player.getAddress();
				String sfullip = IPAdressPlayer.toString();
				String[] fullip = sfullip.split("/");
				String sIpandPort = fullip[1];
				String sIp = sIpandPort.substring(0, sIpandPort.lastIndexOf(":")).replace("[","").replace("]","");
				player.sendMessage(prefix + ChatColor.WHITE + "Your Ip Address: " + ChatColor.GOLD + sIp);
			} else {
				// Bukkit's getPlayer(String) can match a partial online name. Only args[0] is
				// used.
				Player target = sender.getServer().getPlayer(args[0]);
				if(target == null){
					if(player.hasPermission("uc.ip")){
						player.sendMessage(prefix + ChatColor.GOLD + args[0] + ":" + ChatColor.WHITE + " Is currently not online.");
					}
				}
				if(target != null && player.hasPermission("uc.ip")){
					InetSocketAddress IPAdressPlayer = target.getAddress();
					String sfullip = IPAdressPlayer.toString();
					String[] fullip = sfullip.split("/");
					String sIpandPort = fullip[1];
					String sIp = sIpandPort.substring(0, sIpandPort.lastIndexOf(":")).replace("[","").replace("]","");
					player.sendMessage(prefix + ChatColor.WHITE + "Ip Address of " + ChatColor.YELLOW + target.getName() + ChatColor.WHITE + ": " + ChatColor.GOLD + sIp);
				}
			}
		}
		// Returns true on every path, so Bukkit never sends the usage text for this command.
		return true;
	}
}
