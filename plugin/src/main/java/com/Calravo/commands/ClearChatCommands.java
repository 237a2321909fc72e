/*
 * Runs /cc and /cca, which flood every player's chat with 300 blank broadcast lines and then
 * announce the clear after the configured cc-prefix.
 */
package com.Calravo.commands;

import com.Calravo.ChatManagement;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class ClearChatCommands implements Listener, CommandExecutor {
	public ChatManagement pl;
	public ClearChatCommands(ChatManagement pl) {
		this.pl = pl;
    }
	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
		if (cmd.getName().equalsIgnoreCase("cc")) {
			// Without chatman.cc the command returns true, so nothing is sent and Bukkit shows no
			// usage text.
			if (!sender.hasPermission("chatman.cc")) {
				return true;
			} else {
				for (int i = 0; i < 300; i++) {
					Bukkit.broadcastMessage(" ");
				}
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("cc-prefix")) + ChatColor.GOLD + "Chat cleared!");
				// Unlike cca, cc names the sender, and its text after the prefix is fixed rather
				// than read from config.
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("cc-prefix")) + ChatColor.GOLD + "Chat cleared by " + ChatColor.RED + sender.getName());
			}
		}
		if (cmd.getName().equalsIgnoreCase("cca")) {
			if (!sender.hasPermission("chatman.cc")) {
				return true;
			} else {
				for (int i = 0; i < 300; i++) {
					Bukkit.broadcastMessage(" ");
				}
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("cc-prefix")) + ChatColor.translateAlternateColorCodes('&', pl.getConfig().getString("cca-msg")));
				return true;
			}
		}
		// Any other command name routed here is accepted silently.
		return true;
	}

}
