package me.Valvavia.Listeners.CommandListeners;

import me.Valvavia.Commands.Afk;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Handles every move event for every player, not only for players marked as away.
 */
public class AfkListener implements Listener{



    @EventHandler
    public void afklistener(PlayerMoveEvent event){
        Player player = event.getPlayer();

        player.hidePlayer(player);
        // The message below is broadcast on each move, whether or not the player was in the list.
        Afk.AfkPlayers.remove(player);

        Bukkit.getServer().broadcastMessage(player.getName() + " Is no longer Afk");






    }


}
