/*
 * Sends the command's arguments, joined into one line, to the server behind a bracketed Broadcast
 * tag. Non-players are refused with true; missing permission or another label ends with false,
 * which lets Bukkit print the command's usage.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Broadcast implements CommandExecutor{
    String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
    String pbroadcast = "[" + ChatColor.BLUE + "Broadcast" + ChatColor.WHITE + "] ";
    private Plugin plugin = Main.plugin;
    public void loadConfiguration(){
        plugin.getConfig().options().copyDefaults(true);
        plugin.saveConfig();
    }
    public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("This command can be only used in-game!");
            return true;
        }
        Player player = (Player) sender;
        player.getWorld();
        
        if(alias.equalsIgnoreCase("broadcast") && !player.hasPermission("uc.broadcast")){
            player.sendMessage(prefix + "You do not have permission to execute this command.");
        }
        if(alias.equalsIgnoreCase("broadcast") && player.hasPermission("uc.broadcast")){
            if(args.length == 0){
                // There is no return here; the loop then runs zero times and the guard below skips
                // the broadcast, so this case still ends with true.
                player.sendMessage(ChatColor.RED + "Please use /Broadcast <message>.");
            }
            try
		{
    		    StringBuilder Message = new StringBuilder();
    		    // Each argument gets one trailing space, e.g. ["hello","world"] builds "hello
    		    // world " and trim() below turns it into "hello world".
    		    for(int i=0;i<args.length;i++){
			Message.append(args[i] + " ");
                    }
                    if(args.length > 0) Bukkit.getServer().broadcastMessage(pbroadcast+ ChatColor.WHITE + Message.toString().trim());
    		}catch (Exception e) {
                    player.sendMessage(ChatColor.RED + "Error!");
                    player.sendMessage(ChatColor.RED + "Usage: /"+alias+" <message>");
                }
                return true;
                }
        // Reached after the refusal message when permission is missing, or for any other label.
        return false;
    }
    
}
