/*
 * Keeps frozen players in place by cancelling every move event for a name listed in
 * Freeze.frozenPlayers.
 */
package me.Valvavia.Listeners.CommandListeners;

import me.Valvavia.Commands.Freeze;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class FreezeListener implements Listener{


	@EventHandler
	public void onPlayermove(PlayerMoveEvent event){
		
		Player player = event.getPlayer();
		
		
		if(Freeze.frozenPlayers.contains(player.getName())){
			// When the move is cancelled, the server holds the player at the event's starting
			// location.
			event.setCancelled(true);
		}
		
	}
	
}
