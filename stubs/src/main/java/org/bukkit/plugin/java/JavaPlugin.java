// Stand-in for the Bukkit API: the base of a plug-in, with its name, folder, commands and config.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private String name;
    private File dataFolder;
    private Server server;
    private FileConfiguration config;

    public final void init(String name, File dataFolder, Server server) {
        this.name = name;
        this.dataFolder = dataFolder;
        this.server = server;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public String getName() {
        return name;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }

    private InputStream getResource(String file) {
        return getClass().getClassLoader().getResourceAsStream(file);
    }

    @Override
    public FileConfiguration getConfig() {
        if (config == null) {
            File file = new File(dataFolder, "config.yml");
            try (InputStream defaults = getResource("config.yml"); InputStream own = file.exists() ? new FileInputStream(file) : null) {
                config = new FileConfiguration(own != null ? new Yaml().load(own) : null, defaults != null ? new Yaml().load(defaults) : null);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return config;
    }

    @Override
    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bukkit creates the data folder when it is missing before copying the bundled config.yml;
     * this stub does not, so the copy works only when the folder already exists and otherwise
     * prints the IOException.
     */
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        try (InputStream defaults = getResource("config.yml")) {
            if (!file.exists()) {
                Files.copy(defaults, file.toPath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
