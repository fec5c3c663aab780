/*
 * Builds the plug-in's event listeners and registers them with Main.registerEvents in one call.
 * The chat-log and command-log listeners each get a storage object over a file in the plug-in's
 * data folder. load() is called on each storage object before registration. The other listeners,
 * and the God command object, are created without arguments.
 */
package me.Valvavia.Listeners;

import java.io.File;

import me.Valvavia.Main;
import me.Valvavia.Commands.God;
import me.Valvavia.Listeners.CommandListeners.AfkListener;
import me.Valvavia.Listeners.CommandListeners.CommandSpyListener;
import me.Valvavia.Listeners.CommandListeners.FreezeListener;
import me.Valvavia.Listeners.CommandListeners.MuteListener;
import me.Valvavia.Listeners.CommandListeners.SuicideListener;
import me.Valvavia.Listeners.FileListeners.ChatLogsListener;
import me.Valvavia.Listeners.FileListeners.CommandLogsListener;
import me.Valvavia.util.ChatLogs;
import me.Valvavia.util.CommandLogs;

public class PlayerListener {

	public PlayerListener(Main plugin) {
		ChatLogsListener chatLogsListener = new ChatLogsListener();
		// The tests read these same file names, spaces included, from plugins/UCommands.
		chatLogsListener.chatlogs = new ChatLogs(new File(plugin.getDataFolder(), "Chat Logs.txt"));
		chatLogsListener.chatlogs.load();
		CommandLogsListener commandLogsListener = new CommandLogsListener();
		commandLogsListener.commandlogs = new CommandLogs(new File(plugin.getDataFolder(), "Command Logs.txt"));
		commandLogsListener.commandlogs.load();

		Main.registerEvents(plugin, chatLogsListener, commandLogsListener, new AfkListener(), new CommandSpyListener(),
				new FreezeListener(), new MuteListener(), new SuicideListener(), new God());
	}
}
