/*
 * Runs the command under the names cco, clearchatown or ccown. It clears only the sender's own
 * chat with 300 blank lines followed by a configured message, at most once per 120 seconds for
 * each sender name.
 */
package com.Calravo.commands;

import com.Calravo.ChatManagement;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class ccoCommand implements Listener, CommandExecutor {
	public ChatManagement main = null;
	
	public ccoCommand(ChatManagement main) {
		this.main = main;
	}
	
	/**
	 * Maps a sender name to the milliseconds of that sender's last call that got past the
	 * cooldown; this class never removes entries.
	 */
	public HashMap<String, Long> cooldowns = new HashMap<String, Long>();

	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
        int cooldownTime = 120;
        if (cooldowns.containsKey(sender.getName())) {
            // Both times are truncated to whole seconds. A stored 1000500 ms gives 1000 + 120 =
            // 1120, and now = 1100900 ms gives 1100, leaving 20.
            long secondsLeft = ((cooldowns.get(sender.getName())/1000)+cooldownTime) - (System.currentTimeMillis()/1000);
            if (secondsLeft > 0) {
                sender.sendMessage(ChatColor.RED + "Error: " + ChatColor.DARK_RED + "You can't use this for another " + secondsLeft + " seconds!");
                return true;
            }
        }
        // The timestamp is stored before the name and permission checks, so every call that gets
        // past the cooldown restarts it.
        cooldowns.put(sender.getName(), System.currentTimeMillis());
        if (cmd.getName().equalsIgnoreCase("cco") || cmd.getName().equalsIgnoreCase("clearchatown") || cmd.getName().equalsIgnoreCase("ccown")) {
             if (!sender.hasPermission("chatman.cc.own")) {
                 return false;
             } else {
                 	for (int i = 0; i < 300; i++) {
						sender.sendMessage(" ");
                 	}
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("cc-prefix")) + ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("cco-msg")));
                	return true; 
            }
		}
        return false;
	}

}
