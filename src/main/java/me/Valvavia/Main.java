/*
 * Acts as the plugin's entry point. On enable it stores itself in a static field, binds each
 * command name to a new executor, creates the data folder, starts the player listener, loads the
 * muted-player and player-info text files, and writes the bundled config.yml if none exists yet.
 * On disable it clears the static reference and saves both files back. Several executors read
 * Main.plugin while they are being constructed, so that assignment has to come first.
 */
package me.Valvavia;

import java.io.File;

import me.Valvavia.Commands.AccountStatus;
import me.Valvavia.Commands.Afk;
import me.Valvavia.Commands.Boom;
import me.Valvavia.Commands.Broadcast;
import me.Valvavia.Commands.CheckEnderChest;
import me.Valvavia.Commands.CheckInventory;
import me.Valvavia.Commands.ClearChat;
import me.Valvavia.Commands.CommandSpy;
import me.Valvavia.Commands.Day;
import me.Valvavia.Commands.FakeDeOp;
import me.Valvavia.Commands.FakeJoin;
import me.Valvavia.Commands.FakeLeave;
import me.Valvavia.Commands.FakeOp;
import me.Valvavia.Commands.FlySpeed;
import me.Valvavia.Commands.Freeze;
import me.Valvavia.Commands.GetCords;
import me.Valvavia.Commands.GetInfo;
import me.Valvavia.Commands.GetIp;
import me.Valvavia.Commands.GetUUID;
import me.Valvavia.Commands.God;
import me.Valvavia.Commands.Heal;
import me.Valvavia.Commands.Herobrine;
import me.Valvavia.Commands.Jesus;
import me.Valvavia.Commands.KickAll;
import me.Valvavia.Commands.Memory;
import me.Valvavia.Commands.Mute;
import me.Valvavia.Commands.Night;
import me.Valvavia.Commands.Nuke;
import me.Valvavia.Commands.Ping;
import me.Valvavia.Commands.Quit;
import me.Valvavia.Commands.Rain;
import me.Valvavia.Commands.Repair;
import me.Valvavia.Commands.SendCords;
import me.Valvavia.Commands.ServerInfo;
import me.Valvavia.Commands.Slap;
import me.Valvavia.Commands.Starve;
import me.Valvavia.Commands.Suicide;
import me.Valvavia.Commands.Sun;
import me.Valvavia.Commands.Time;
import me.Valvavia.Commands.UCommands;
import me.Valvavia.Commands.WorkBench;
import me.Valvavia.Listeners.PlayerListener;
import me.Valvavia.util.MutedPlayers;
import me.Valvavia.util.PlayerInfo;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
    /**
     * Static handle for other classes; null before onEnable and after onDisable.
     */
    public static Plugin plugin;
    /**
     * Static so other code can reach the muted list without holding a Main instance.
     */
    public static MutedPlayers playersmuted;
    /**
     * Instance field, created in onEnable and saved in onDisable.
     */
    public PlayerInfo Info;
    
    public void onEnable(){
        // Must precede the executor constructions below: Boom, Broadcast and others copy
        // Main.plugin into a field, and Boom also reads Boom.Power from the config at that moment.
        plugin = this;
        // getCommand returns null for a name not declared in the plugin description, so every name
        // passed here must be declared there.
        this.getCommand("AccountStatus").setExecutor(new AccountStatus());
        this.getCommand("Afk").setExecutor(new Afk());
        this.getCommand("Boom").setExecutor(new Boom());
        this.getCommand("Broadcast").setExecutor(new Broadcast());
        this.getCommand("EnderChest").setExecutor(new CheckEnderChest());
        this.getCommand("CheckInv").setExecutor(new CheckInventory());
        this.getCommand("ClearChat").setExecutor(new ClearChat());
        this.getCommand("CommandSpy").setExecutor(new CommandSpy());
        this.getCommand("Day").setExecutor(new Day());
        this.getCommand("FakeOp").setExecutor(new FakeOp());
        this.getCommand("FakeDeOp").setExecutor(new FakeDeOp());
        this.getCommand("FakeJoin").setExecutor(new FakeJoin());
        this.getCommand("FakeLeave").setExecutor(new FakeLeave());
        this.getCommand("FlySpeed").setExecutor(new FlySpeed());
        this.getCommand("GetInfo").setExecutor(new GetInfo());
        this.getCommand("Ip").setExecutor(new GetIp());
        this.getCommand("GetUUID").setExecutor(new GetUUID());
        this.getCommand("God").setExecutor(new God());
        this.getCommand("Heal").setExecutor(new Heal());
        this.getCommand("Herobrine").setExecutor(new Herobrine());
        this.getCommand("Jesus").setExecutor(new Jesus());
        this.getCommand("KickAll").setExecutor(new KickAll());
        this.getCommand("Memory").setExecutor(new Memory());
        this.getCommand("Night").setExecutor(new Night());
        this.getCommand("Nuke").setExecutor(new Nuke());
        this.getCommand("Ping").setExecutor(new Ping());
        this.getCommand("Quit").setExecutor(new Quit());
        this.getCommand("Rain").setExecutor(new Rain());
        this.getCommand("Repair").setExecutor(new Repair());
        this.getCommand("ServerInfo").setExecutor(new ServerInfo());
        this.getCommand("Starve").setExecutor(new Starve());
        this.getCommand("Suicide").setExecutor(new Suicide());
        this.getCommand("Sun").setExecutor(new Sun());
        this.getCommand("Time").setExecutor(new Time());
        this.getCommand("UCommands").setExecutor(new UCommands());
        // The three names WorkBench, Craft and Wb each get their own WorkBench instance.
        this.getCommand("WorkBench").setExecutor(new WorkBench());
        this.getCommand("Craft").setExecutor(new WorkBench());
        this.getCommand("Wb").setExecutor(new WorkBench());
        this.getCommand("Mute").setExecutor(new Mute());
        this.getCommand("SendCords").setExecutor(new SendCords());
        this.getCommand("GetCords").setExecutor(new GetCords());
        this.getCommand("Freeze").setExecutor(new Freeze());
        this.getCommand("Jesus").setExecutor(new Jesus());
        this.getCommand("Slap").setExecutor(new Slap());
                
        String pluginFolder = this.getDataFolder().getAbsolutePath();
        (new File(pluginFolder)).mkdirs();
        // The listener object is not stored here; its constructor receives the plugin.
        new PlayerListener(this);
        // Both file names contain spaces and sit directly in the data folder.
        playersmuted = new MutedPlayers(new File(pluginFolder + File.separator + "Muted Players.txt"));
        playersmuted.load();
        Info = new PlayerInfo(new File(pluginFolder + File.separator + "Player Info.txt"));
        Info.load();
        // Runs after every executor was built, so on a first start Boom read its config value
        // before this file existed on disk.
        if(!new File(getDataFolder(), "config.yml").exists()){
            saveDefaultConfig();
        }
        }
    public void onDisable(){
        // Any code that reads Main.plugin after this point sees null; the saves below use fields
        // that are still set.
        plugin = null;
        Info.save();
        playersmuted.save();
    }
    
    //listener ellipsis.
    public static void registerEvents(Plugin plugin, Listener... listeners) {
        for( Listener listener : listeners ) {
            Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
        }
    }
    
    /**
     * Returns the static field, so it is null outside the enabled period.
     */
    public static Plugin getPlugin(){
        return plugin;
    }
}
