package me.Valvavia.Listeners.CommandListeners;

import me.Valvavia.Commands.Afk;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Handles every move event for every player; only a player marked as away is announced back.
 */
public class AfkListener implements Listener{



    @EventHandler
    public void afklistener(PlayerMoveEvent event){
        Player player = event.getPlayer();

        player.hidePlayer(player);
        if(Afk.AfkPlayers.remove(player.getName())){
            Bukkit.getServer().broadcastMessage(player.getName() + " Is no longer Afk");
        }






    }


}
