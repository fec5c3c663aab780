/*
 * Appends each chat message, as "name: message", to the chat log and rewrites the log file after
 * every message.
 */
package me.Valvavia.Listeners.FileListeners;

import me.Valvavia.util.ChatLogs;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatLogsListener implements Listener{

	public ChatLogs chatlogs;
	
	/**
	 * Synchronized because chat events arrive off the main thread; chatlogs must be assigned
	 * before the first event.
	 */
	@EventHandler
	public synchronized void LoggingChat(AsyncPlayerChatEvent event){
	Player player = event.getPlayer();
	
	chatlogs.add(player.getName() + ": " + event.getMessage());
	chatlogs.save();
	}
}
