/*
 * Blows up the block the player is looking at with an explosion of configured power, plus visual
 * lightning at the same spot. The power is read from the config once, when the executor is built.
 */
package me.Valvavia.Commands;

import me.Valvavia.Main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Boom implements CommandExecutor{
    /**
     * Captured at construction, so Main.plugin must already be set when this class is
     * instantiated.
     */
    private Plugin plugin = Main.plugin;
    /**
     * Enables copying of defaults into the loaded config and writes the result to the plugin's
     * config file.
     */
    public void loadConfiguration(){
        plugin.getConfig().options().copyDefaults(true);
        plugin.saveConfig();
    }
    String prefix = ChatColor.BLUE + "UCommands> " + ChatColor.RESET;
    String NoPermission = "You do not have permission to execute this command.";
    String PlayerOffline = "That player is offline.";
    String SentConsole = "This conmmmand can only be used by a Player.";
    String InProgress =ChatColor.RED + "This Command is a work in progress and may currently not be functioning properly.";
    /**
     * The int is widened to float, e.g. a Boom.Power of 4 becomes 4.0f; later config changes are
     * not seen by this instance.
     */
    float BoomPower = Main.plugin.getConfig().getInt("Boom.Power");
    public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(prefix + SentConsole);
            return true;
        }
        Player player = (Player) sender;
        World world = player.getWorld();
        
        if(alias.equalsIgnoreCase("Boom") && player.hasPermission("uc.boom")){
            // Searches up to 50 blocks along the line of sight; null selects the default set of
            // transparent materials.
            Block targetblock = player.getTargetBlock(null, 50);
            Location location = targetblock.getLocation();
            world.createExplosion(location, BoomPower);
            // Visual lightning only, so it adds no damage of its own.
            world.strikeLightningEffect(location);
        }
        else if(!player.hasPermission("uc.boom")){
            player.sendMessage(prefix + NoPermission);
        }
        // Every path returns true, so Bukkit never prints usage here.
        return true;
    }
}
