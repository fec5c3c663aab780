/*
 * Hides the death message for a player named in Suicide.suicidePlayers and then drops the name, so
 * only that one death is silenced.
 */
package me.Valvavia.Listeners.CommandListeners;

import me.Valvavia.Commands.Suicide;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class SuicideListener implements Listener{

	@EventHandler
	public void onDeath(PlayerDeathEvent event){
		event.getDeathMessage();
		Player player = event.getEntity();
	
		
		
		if(!Suicide.suicidePlayers.contains(player.getName()))
		return;
		{
			// A null death message means nothing is broadcast.
			event.setDeathMessage(null);
			Suicide.suicidePlayers.remove(player.getName());
		}
		
		
		
	}
	
	
}
