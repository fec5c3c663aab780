/*
 * Relays each command a player types, as "name: command", to every online player listed in
 * CommandSpy.commandSpy, before the command runs.
 */
package me.Valvavia.Listeners.CommandListeners;

import me.Valvavia.Commands.CommandSpy;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandSpyListener implements Listener{

	@EventHandler
	public void Commandspylistner(PlayerCommandPreprocessEvent event){
	Player player = event.getPlayer();
	
	for(Player spier : Bukkit.getServer().getOnlinePlayers()){
	// A listed player also sees their own commands echoed back.
	if(CommandSpy.commandSpy.contains(spier.getName())){
		spier.sendMessage(player.getName() + ": " + event.getMessage());
	
	}

	}
	}
}
