/*
 * Reports JVM heap use to a player holding uc.memory, in megabytes and as the percentage still
 * available, coloured green, yellow or red by how much is left. Console senders are rejected, and
 * extra arguments get a usage hint instead of the report.
 */
package me.Valvavia.Commands;

import java.text.DecimalFormat;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Memory implements CommandExecutor {
	
	String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
	String NoPermission = "You do not have permission to execute this command.";
	String PlayerOffline = "That player is offline";
	String SentConsole = "This conmmmand can only be used by a Player.";
	
	

	@Override
	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		
		if (!(sender instanceof Player)) {
			sender.sendMessage(prefix + SentConsole);
			return true;
		}
		Player player = (Player) sender;
		
		if(alias.equalsIgnoreCase("memory")) {
			if(!player.hasPermission("uc.memory")){
				player.sendMessage(prefix+NoPermission);
			}
		}
		
		if(alias.equalsIgnoreCase("memory")) {
			if(player.hasPermission("uc.memory")){
				// values in MB
				double memTotal = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory())/1048576.0D;
		          double memMax = Runtime.getRuntime().maxMemory()/1048576.0D;
		          // Headroom is measured against maxMemory, the most the heap may grow to, not the
		          // currently allocated size.
		          double memLeft = (memMax - memTotal);
		          if(args.length > 0) {
		        	  player.sendMessage(ChatColor.RED + "Please use /Memory");
		          }
		          if(args.length == 0) {
		        	  // Share of the maximum heap still free: memMax 1024 and memLeft 768 give 100
		        	  // / 1024 × 768 = 75, which is at least 60 and so shown green.
		        	  double percLeft = 100.0D / memMax * memLeft;
		        	  ChatColor color;
		        	  if (percLeft >= 60.0D) {
		        		  color = ChatColor.GREEN;
		        	  } else if (percLeft >= 35.0D) {
		        		  color = ChatColor.YELLOW;
		        	  } else {
		        		  color = ChatColor.RED;
		        	  }
		        	  // The pattern pads to two integer digits and two decimals, so 5.5 prints as
		        	  // 05.50 and 75 as 75.00.
		        	  DecimalFormat df = new DecimalFormat("00.00");
		        	  player.sendMessage("                               "+ChatColor.DARK_RED+ChatColor.UNDERLINE+"Server Memory");
		        	  player.sendMessage("-----------------------------------------------------");
		        	  player.sendMessage(prefix+"Memory Percentage left: "+color+df.format(percLeft)+ChatColor.BLUE+"%");
		        	  player.sendMessage(prefix+"You have used: "+color+memTotal+ChatColor.BLUE+" MB/"+color+memMax+" MB");
		        	  player.sendMessage(prefix+"You have "+color+memLeft+ChatColor.BLUE+" Mb"+ChatColor.WHITE+" left");
		        	  
		          }
				return true;
			}
		}
			
		return false;
	}
	

}
