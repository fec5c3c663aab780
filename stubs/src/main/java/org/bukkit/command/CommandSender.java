// Stand-in for the Bukkit API: whoever types a command.
package org.bukkit.command;

import org.bukkit.Server;

public interface CommandSender {
    void sendMessage(String message);

    Server getServer();

    boolean hasPermission(String permission);
}
