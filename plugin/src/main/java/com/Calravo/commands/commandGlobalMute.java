/*
 * Toggles a server-wide chat mute: the command sets or clears a static flag and broadcasts the
 * change, while the chat listener cancels messages from players lacking the bypass permission for
 * as long as the flag is set.
 */
package com.Calravo.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class commandGlobalMute implements Listener, CommandExecutor {

	/**
	 * Static because the listener and the executor are registered as separate instances and both
	 * must read and write one flag.
	 */
	public static boolean GlobalMute = false;
	

	@EventHandler
	public void playerChat(AsyncPlayerChatEvent e) {
		Player player = e.getPlayer();

			if (GlobalMute && !player.hasPermission("chatman.globalmute.bypass")) {
				// Cancelling drops the message for everyone; only the speaker receives this
				// notice.
				e.setCancelled(true);
				player.sendMessage("§8[§cGlobal§oMute§8] §6A GlobalMute is in progress right now, you cannot speak.");
			}
			else if (GlobalMute && player.hasPermission("chatman.globalmute.bypass")) {
				// A bypassing player's message is un-cancelled even if an earlier listener had
				// cancelled it.
				e.setCancelled(false);
			}
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// Senders lacking chatman.globalmute fall through with no reply at all.
		if (cmd.getName().equalsIgnoreCase("globalmute") && sender.hasPermission("chatman.globalmute")) {
			if (args.length == 1 && args[0].equalsIgnoreCase("stop")) {
				if (!GlobalMute) {
					sender.sendMessage("§8[§cGlobal§oMute§8] §6A GlobalMute is not in progress. There is no need to stop it.");
				}
				else {
					Bukkit.broadcastMessage("§8[§cGlobal§oMute§8] §6A GlobalMute has been disabled by " + ChatColor.RED + sender.getName() + "§6!");
					GlobalMute = false;
				}
			}
			else {
				// Any arguments other than exactly "stop" land here, so both "/globalmute" and
				// "/globalmute on" start the mute.
				if (!GlobalMute) {
					GlobalMute = true;
					Bukkit.broadcastMessage("§8[§cGlobal§oMute§8] §6A GlobalMute has been put underway by " + ChatColor.RED + sender.getName() + "§6!");
				}
				else
				{
					sender.sendMessage("§8[§cGlobal§oMute§8] §6A GlobalMute is currently underway. To stop it do /globalmute stop");
				}
			}
		}
		return true;
	}
}
