/*
 * Relays a staff chat message: the arguments are joined and substituted into the admin-chat config
 * template, and the coloured result goes to every online player holding chatman.adminchat,
 * provided the sender holds it too.
 */
package com.Calravo.commands;

import com.Calravo.ChatManagement;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class amsgCommand implements Listener, CommandExecutor {

	public ChatManagement plugin;
	
	public amsgCommand(ChatManagement plugin) {
		this.plugin = plugin;
	}


	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lbl,
			String[] args) {

		// Displaying a message
		if (cmd.getName().equalsIgnoreCase("amsg")) {
			String msg = "";
			for (int i = 0; i < args.length; i++) {
				// Each argument is followed by a space, so arguments "hi" and "all" give "hi all "
				// with a trailing space.
				msg +=  args[i] + " ";
			}
			// Section signs become ampersands, which the colour translation below turns back into
			// colour codes.
			msg = msg.replace('§', '&');
			
			if (sender.hasPermission("chatman.adminchat")) {
				for (Player admin : Bukkit.getOnlinePlayers()) {
					if (admin.hasPermission("chatman.adminchat")) {
						admin.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("admin-chat").replaceAll("%player%", sender.getName()).replace("%msg%", msg)));
					}
				}

			}
		}

		// Returns true even for senders without permission, so they get neither usage text nor any
		// reply.
		return true;
	}

}
