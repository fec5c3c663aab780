// Stand-in for the Bukkit API: the server's online players, commands, events and fixed settings.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
    private final PrintStream out;
    private final World world = new World(this, "world");
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private final List<Player> players = new ArrayList<Player>();
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            show("[console] " + message);
        }

        public Server getServer() {
            return Server.this;
        }

        public boolean hasPermission(String permission) {
            return true;
        }
    };

    public Server(PrintStream out) {
        this.out = out;
    }

    public void show(String line) {
        out.println(ChatColor.stripColor(line));
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public void register(PluginCommand command) {
        commands.put(command.getName().toLowerCase(), command);
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        try {
            return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
            return false;
        }
    }

    public void join(Player player) {
        players.add(player);
    }

    public void quit(Player player) {
        players.remove(player);
    }

    public Player getPlayerExact(String name) {
        for (Player player : players) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    /**
     * Returns the first player whose name starts with the prefix, while Bukkit picks the shortest
     * such name.
     */
    public Player getPlayer(String name) {
        Player exact = getPlayerExact(name);
        if (exact != null) {
            return exact;
        }
        for (Player player : players) {
            if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
                return player;
            }
        }
        return null;
    }

    public Collection<Player> getOnlinePlayers() {
        return new ArrayList<Player>(players);
    }

    public int broadcastMessage(String message) {
        for (Player player : getOnlinePlayers()) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
        return players.size();
    }

    /**
     * Like the getters below, gives a fixed value, while Bukkit reports the running server's own
     * settings.
     */
    public String getServerName() {
        return "Console Server";
    }

    public String getMotd() {
        return "A Minecraft Server";
    }

    public String getBukkitVersion() {
        return "stand-in";
    }

    public int getMaxPlayers() {
        return 20;
    }

    public boolean getOnlineMode() {
        return false;
    }

    public boolean hasWhitelist() {
        return false;
    }

    public String getShutdownMessage() {
        return "Server closed";
    }
}
