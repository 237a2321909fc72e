/*
 * Cancels a chat message when any space-separated word exactly matches an entry in the config's
 * badwords list, and warns the sender.
 */
package com.Calravo.Events;

import com.Calravo.ChatManagement;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AntiSwear implements Listener{
	
	private ChatManagement plugin;
	public AntiSwear(ChatManagement plugin){
		this.plugin = plugin;
	}
	String prefix;
	
	@EventHandler
    public void SwearFilter(AsyncPlayerChatEvent e) {
        for (String word : e.getMessage().split(" ")) {
			prefix = "§8[§cSwear§oFilter§8]";
			Player player = e.getPlayer();
			// Matching is case-sensitive and whole-word, so punctuation attached to a word
			// prevents a match; the list is reread from config for each word.
			if (plugin.getConfig().getStringList("badwords").contains(word)){

					if (player.hasPermission("chatman.bypass.swear")){  
						e.setCancelled(false);
					} else if (!player.hasPermission("chatman.bypass.swear")){
						e.setCancelled(true);
						player.sendMessage(prefix + " §4Do not swear!");
	                }
                } 
    		}
        }
}
