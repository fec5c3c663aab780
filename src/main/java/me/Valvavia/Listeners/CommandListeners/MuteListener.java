/*
 * Blocks chat from muted players: a sender whose name MutedPlayers contains has the message
 * cancelled and gets a red notice instead.
 */
package me.Valvavia.Listeners.CommandListeners;

import me.Valvavia.util.MutedPlayers;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class MuteListener implements Listener{
	public MutedPlayers playersmuted;
	/**
	 * HIGH priority runs this after lower and normal priority chat handlers.
	 */
	@EventHandler(priority=EventPriority.HIGH)
	public void onPlayerChat(AsyncPlayerChatEvent event){
		Player player = event.getPlayer();
		
		if(MutedPlayers.contains(player.getName())){
			event.setCancelled(true);
			player.sendMessage(ChatColor.RED + "You are currently Muted and cannot speak!");
			
		}
		
	}
	
	
}
