// Stand-in for a Bukkit server: loads the plug-in from plugin.yml and lets a person type as players.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
    private final File folder;
    private final Server server;
    private JavaPlugin plugin;
    private int joins;

    public ConsoleServer(File folder, PrintStream out) {
        this.folder = folder;
        this.server = new Server(out);
        Bukkit.setServer(server);
    }

    @SuppressWarnings("unchecked")
    public void load() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
        String name = (String) description.get("name");
        for (Map.Entry<String, Map<String, Object>> entry : ((Map<String, Map<String, Object>>) description.get("commands")).entrySet()) {
            server.register(new PluginCommand(entry.getKey(), entry.getValue() != null ? (String) entry.getValue().get("usage") : null));
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(name, new File(folder, "plugins" + File.separator + name), server);
        plugin.onEnable();
        server.show("* " + name + " " + description.get("version") + " enabled");
    }

    public void disable() {
        plugin.onDisable();
        server.show("* " + plugin.getName() + " disabled");
    }

    public boolean handle(String line) throws IOException {
        String[] words = line.trim().split("\\s+");
        String rest = line.trim().substring(words[0].length()).trim();
        if (words[0].isEmpty()) {
            return true;
        }
        if (words[0].equals("stop")) {
            return false;
        }
        if (words[0].startsWith("/")) {
            server.dispatchCommand(server.getConsoleSender(), line.trim().substring(1));
            return true;
        }
        if (words[0].equals("join") && words.length > 1) {
            joins++;
            InetAddress address = InetAddress.getByAddress(new byte[] { 127, 0, 0, (byte) (joins + 1) });
            server.join(new Player(server, words[1], words.length > 2 && words[2].equals("op"), new InetSocketAddress(address, 50000 + joins),
                    new Location(server.getWorld("world"), 0.5, 64, 0.5)));
            server.show("* " + words[1] + " joined the game");
            return true;
        }
        Player player = server.getPlayerExact(words.length > 1 && (words[0].equals("move") || words[0].equals("hold")) ? words[1] : words[0]);
        if (player == null) {
            server.show("* no such player online: " + line.trim());
        } else if (words[0].equals("move")) {
            Location from = player.getLocation();
            PlayerMoveEvent move = new PlayerMoveEvent(player, from, new Location(from.getWorld(), from.getX() + 1, from.getY(), from.getZ()));
            server.getPluginManager().callEvent(move);
            if (!move.isCancelled()) {
                player.teleport(move.getTo());
            }
        } else if (words[0].equals("hold") && words.length > 3) {
            player.setItemInHand(new ItemStack(words[2], 1, Short.parseShort(words[3])));
        } else if (rest.startsWith("/")) {
            PlayerCommandPreprocessEvent command = new PlayerCommandPreprocessEvent(player, rest);
            server.getPluginManager().callEvent(command);
            if (!command.isCancelled()) {
                server.dispatchCommand(player, rest.substring(1));
            }
        } else if (!rest.isEmpty()) {
            // A Bukkit server fires this event off the main thread and sends the message to the
            // event's recipients; here it runs on the calling thread, and the typed text goes to
            // every online player.
            AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, rest);
            server.getPluginManager().callEvent(chat);
            if (!chat.isCancelled()) {
                for (Player other : server.getOnlinePlayers()) {
                    other.sendMessage("<" + player.getName() + "> " + rest);
                }
            }
        }
        return true;
    }

    public static void main(String[] args) throws Exception {
        ConsoleServer console = new ConsoleServer(new File(args.length > 0 ? args[0] : "target/server"), System.out);
        console.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && console.handle(line)) {
        }
        console.disable();
    }
}
