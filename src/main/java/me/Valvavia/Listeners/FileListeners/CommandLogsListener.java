/*
 * Records each command a player issues as "name: command" in the command log and rewrites the log
 * file after every entry.
 */
package me.Valvavia.Listeners.FileListeners;

import me.Valvavia.util.CommandLogs;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandLogsListener implements Listener{

	public CommandLogs commandlogs;
	
	@EventHandler
	public void LoggingCommands(PlayerCommandPreprocessEvent event){
		Player player = event.getPlayer();
				
		// commandlogs must be assigned before any event arrives; a line equal to one already
		// logged is not added again.
		commandlogs.add(player.getName() + ": " + event.getMessage());
		commandlogs.save();
		
	}
	
}
