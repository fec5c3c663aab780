/*
 * Opens an ender chest inventory in the sending player's view: their own with no arguments, or
 * that of an online player named by the single argument. Refusals for non-players and for offline
 * targets end with true; missing permission, another label or more than one argument ends with
 * false, which lets Bukkit print the command's usage.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class CheckEnderChest implements CommandExecutor{
    String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
    String NoPermission = "You do not have permission to execute this command.";
    String PlayerOffline = "That player is offline.";
    String SentConsole = "This conmmmand can only be used by a Player.";
    String InProgress =ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.";
    /**
     * Read from Main.plugin at construction, so that field must be set before this class is built.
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
        
        if(alias.equalsIgnoreCase("EnderChest") && !player.hasPermission("uc.enderchest")){
            player.sendMessage(prefix + NoPermission);
        }
        if(alias.equalsIgnoreCase("EnderChest") && player.hasPermission("uc.enderchest")){
            if(args.length == 0){
                // The no-argument case shows the sender's own chest and returns at once.
                player.openInventory(player.getEnderChest());
                player.sendMessage(prefix + "You are currently viewing your Enderchest");
                return true;
            }
            if (args.length == 1){
                // Looks the name up among online players; null when none matches.
                Player target = sender.getServer().getPlayer(args[0]);
                // The offline notice still returns true below, so Bukkit adds no usage text.
                if(target == null){
                    player.sendMessage(prefix + PlayerOffline);
                }
                if(target != null){
                //ender chest contents...
                player.openInventory(target.getEnderChest());
                // Uses the found player's name, so the message shows the server's spelling rather
                // than the typed argument.
                player.sendMessage(prefix + "You are currently viewing the Enderchest of:      " + ChatColor.YELLOW + (target.getName()));
                }
                return true;
            }
        }
        // Reached without permission after the refusal, for another label, or with two or more
        // arguments.
        return false;
    }
    
}
