/*
 * Stores the sender's arguments as the cc-prefix config value and writes the config file, so the
 * new prefix persists across restarts; with no arguments it only asks for one.
 */
package com.Calravo.commands;

import com.Calravo.ChatManagement;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class setprefixCommand implements Listener, CommandExecutor {
	
	private ChatManagement main;
	
	public setprefixCommand(ChatManagement main)
	{
		this.main = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
				if (cmd.getName().equalsIgnoreCase("setprefix") && sender.hasPermission("chatman.setprefix")) {
					if (args.length == 0) {
						sender.sendMessage(ChatColor.DARK_RED + "» " + ChatColor.RED + "Please specify a prefix!");
					}
					else {
						StringBuilder str = new StringBuilder();
						for (int i = 0; i < args.length; i++)
							str.append(args[i] + " ");
						// Arguments "&c" and "Chat" give "&c Chat ", trailing space included, and
						// that string is stored as is.
						String prefix = str.toString();
						main.getConfig().set("cc-prefix", prefix);
						main.saveConfig();
						// The echo swaps section signs for ampersands, so any colour codes show as
						// plain text rather than being applied.
						sender.sendMessage(ChatColor.DARK_GREEN + "» " + ChatColor.GREEN + "Prefix set to the following: " + prefix.replace('§', '&'));
					}
				}
		return true;
	}

}
