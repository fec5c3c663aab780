/*
 * Lets a permitted player open another online player's main inventory by name. Once permission
 * passes the command always ends with true: no argument prints a usage hint, one argument opens
 * the view or reports the player offline, and more arguments do nothing. Missing permission or
 * another label returns false.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class CheckInventory implements CommandExecutor{
    String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
    String NoPermission = "You do not have permission to execute this command.";
    String PlayerOffline = "That player is offline.";
    String SentConsole = "This conmmmand can only be used by a Player.";
    String InProgress =ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.";
    /**
     * Read from Main.plugin at construction, so Main must set that field before building this
     * executor.
     */
    private Plugin plugin = Main.plugin;
    public void loadConfiguration(){
        plugin.getConfig().options().copyDefaults(true);
        plugin.saveConfig();
    }
    public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(prefix + SentConsole);
            return true;
        }
        Player player = (Player) sender;
        player.getWorld();
        if(alias.equalsIgnoreCase("CheckInv") && !player.hasPermission("uc.checkinventory")){
            player.sendMessage(prefix + NoPermission);
        }
        if(alias.equalsIgnoreCase("CheckInv") && player.hasPermission("uc.checkinventory")){
            if(args.length == 0){
                // No return here; zero arguments fail the one-argument test below and fall through
                // to the true return.
                player.sendMessage(ChatColor.RED + "Please use /Checkinv <Player>");
            }
            if (args.length == 1){
                // Looks the name up among online players; null when none matches.
                Player target = sender.getServer().getPlayer(args[0]);
                if(target == null){
                    player.sendMessage(prefix + PlayerOffline);
                }
                if(target != null){
                //player inv contents 
                player.openInventory(target.getInventory());
                player.sendMessage(prefix + "You are currently viewing the Inventory of:        " + ChatColor.YELLOW + (target.getName()));
                }
                }
                // Belongs to the permitted branch, so it is returned for any argument count once
                // permission passes.
                return true;
            }
        // Reached after the refusal message when permission is missing, or for any other label.
        return false;
    }    
}
