/*
 * Floods chat with 75 broadcast lines of spaces so that earlier messages are pushed up out of the
 * visible chat area. Only players holding uc.clearchat trigger it; console senders get an
 * in-game-only notice. Every path returns true, so Bukkit never prints this command's usage text.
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

/**
 * Holds no per-call state, so one instance can serve every invocation.
 */
public class ClearChat implements CommandExecutor{
    String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
    /**
     * Read from Main.plugin when this executor is constructed, so Main has to assign its static
     * field before creating it.
     */
    private Plugin plugin = Main.plugin;
    /**
     * Turns on copying of config defaults into the loaded config and writes the result to the
     * plugin's config file.
     */
    public void loadConfiguration(){
        plugin.getConfig().options().copyDefaults(true);
        plugin.saveConfig();
    }
    /**
     * The label is compared without case, so /clearchat and /CLEARCHAT behave alike; a label other
     * than ClearChat ends with true and no output.
     */
    public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
        // Console and command block senders cannot be cast to Player, so they are stopped before
        // the cast below.
        if (!(sender instanceof Player)) {
            sender.sendMessage("This command can be only used in-game!");
            return true;
        }
        Player player = (Player) sender;
        player.getWorld();
        // Only sends a refusal; the permitted check below is its exact opposite, so at most one of
        // the two branches runs.
        if(alias.equalsIgnoreCase("ClearChat") && !player.hasPermission("uc.clearchat")){
            player.sendMessage(prefix + "You do not have permission to execute this command.");
        }
        if(alias.equalsIgnoreCase("ClearChat") && player.hasPermission("uc.clearchat")){
            // Each call is a separate broadcast of 25 spaces behind a color code, which shows as
            // an empty line; the number of calls, not the text, sets how far old messages move up.
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            // The yellow code here looks the same as the others, because the line holds only
            // spaces.
            Bukkit.broadcastMessage(ChatColor.YELLOW + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            // The same call repeats down to the end of the block; the count is what matters, e.g.
            // deleting 25 calls would leave 50 blank lines.
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
            // Last of the 75 lines; broadcasting cannot delete what clients already received, it
            // only pushes older lines upward.
            Bukkit.broadcastMessage(ChatColor.AQUA + "                         ");
        }
        // Also returned after the permission refusal and for other labels.
        return true;
    }
    
}
