package com.Calravo.commands;

import com.Calravo.ChatManagement;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/**
 * Clears one other player's chat with /ccother. 001's onEnable neither registers it as a listener
 * nor sets it as an executor; 002's does both.
 */
public class ccotherCommand implements Listener, CommandExecutor {
	public ChatManagement main = null;
	
	public ccotherCommand(ChatManagement main) {
		this.main = main;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String lbl, String[] args) {
        if (cmd.getName().equalsIgnoreCase("ccother")) {
             // Returning false makes Bukkit show the command's usage text.
             if (!sender.hasPermission("chatman.cc.other") || args.length == 0) {
                 return false;
             }
             Player target = Bukkit.getServer().getPlayer(args[0]);
             if (target == null) {
                 sender.sendMessage(ChatColor.RED + "Error: " + ChatColor.DARK_RED + args[0] + " is not online!");
                 return true;
             }
             // The blank lines go only to the target, so the sender's and others' chat is untouched.
             for (int i = 0; i < 300; i++) {
                 target.sendMessage(" ");
             }
             String prefix = ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("cc-prefix"));
             target.sendMessage(prefix + ChatColor.GOLD + "Chat cleared by " + ChatColor.RED + sender.getName());
             sender.sendMessage(prefix + ChatColor.GOLD + "Cleared the chat of " + ChatColor.RED + target.getName());
             return true;
        }
        return false;
	}

}
