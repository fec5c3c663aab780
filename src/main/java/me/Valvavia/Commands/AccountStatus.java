/*
 * Answers whether a player has paid, using a payCheck helper that each executor instance creates
 * and reuses. Under the accountstatus label with no arguments it checks the sender; under any
 * other label with one argument it checks that name as a string, then looks the name up among
 * online players only to word the reply. Every message path returns true; only extra arguments
 * under accountstatus return false.
 */
package me.Valvavia.Commands;

import me.Valvavia.Listeners.CommandListeners.payCheck;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AccountStatus implements CommandExecutor{
    /**
     * One helper per executor instance, shared by every invocation of this command.
     */
    payCheck pay = new payCheck();
    
    //Global Variables
    String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
    String NoPermission = "You do not have permission to execute this command.";
    String PlayerOffline = "That player is offline.";
    String SentConsole = "This conmmmand can only be used by a Player.";
    String InProgress =ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.";
    
    /**
     * The label is compared without case, so /AccountStatus and /accountstatus take the same path.
     */
    public boolean onCommand(CommandSender sender, Command command, String alias, String[] args){
        if (!(sender instanceof Player)) {
            sender.sendMessage(prefix + SentConsole);
            return true;
        }
        Player player = (Player) sender;
        
        // This check and the next together cover both permission outcomes for accountstatus, so
        // the else branch below is reached only for other labels, where no permission node is
        // checked.
        if(alias.equalsIgnoreCase("accountstatus") && !player.hasPermission("uc.accountstatus")){
            player.sendMessage(prefix + NoPermission);
            return true;
        }
        if(alias.equalsIgnoreCase("accountstatus") && player.hasPermission("uc.accountstatus")){
            if(args.length == 0){
                // Uses the Player form of hasPaid for the sender.
                if(pay.hasPaid(player)){
                    player.sendMessage("This player has a legal copy of Minecraft!");
                    return true;
                }
                player.sendMessage(ChatColor.YELLOW + player.getName() + ChatColor.GREEN + " Has not paid " + ChatColor.RESET + "for Minecraft.");
                player.sendMessage(prefix + InProgress);
                return true;
            }
            else{
                // More than zero arguments under accountstatus returns false, which lets Bukkit
                // print the command's usage.
                return false;
            }
        }
        else{
            if (args.length == 1){
                // Uses the String form with the raw argument, so it runs even when no player by
                // that name is online.
                if(pay.hasPaid(args[0])){
                    player.sendMessage("This player has a legal copy of Minecraft!");
                    return true;
                }
                // Reached only when the name has not paid; a null result means no online player
                // matched the name.
                Player target = player.getServer().getPlayer(args[0]);
                if(target == null){
                    player.sendMessage(prefix + PlayerOffline);
                }
                if(target != null){
                    player.sendMessage(ChatColor.YELLOW + target.getName() + ChatColor.GREEN + " Has not paid " + ChatColor.RESET + "for Minecraft.");
                    player.sendMessage(prefix + InProgress);
                }
                // Returns true whether the target was found or not.
                return true;
            }
        }
        // Reached only for other labels with zero or two or more arguments.
        player.sendMessage("That is not a valid usage!");
        return true;
    }
}
