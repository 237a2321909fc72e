/*
 * Lowercases any chat message that is mostly capitals and warns the sender, unless the sender
 * holds one of the two bypass permissions.
 */
package com.Calravo.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AntiCaps implements Listener {
	int minLength = 6, maxUppercasePercentage = 20;
	String prefix;
	static String upperCase = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

	@EventHandler
	public void PlayerCapsEvent(AsyncPlayerChatEvent e) {
		final Player player = e.getPlayer();
		prefix = "§8[§cCaps§oFilter§8]";
		if (player.hasPermission("chatman.bypass.caps") || player.hasPermission("altess.anti.bypass")) {
			return;
		}
		if (e.getMessage().length() < minLength) {
			return;
		}
		// Messages of at least 6 characters with more than 20% capitals are lowercased entirely.
		if (getUppercasePercentage(e.getMessage()) > maxUppercasePercentage) {
			e.setMessage(e.getMessage().toLowerCase());
			player.sendMessage(prefix + " §4Watch the caps!");
		}
	}
	
	/**
	 * Matches only the 26 ASCII capitals; getUppercasePercentage always passes a single character.
	 */
	public static boolean isUppercase(String string) {
		return upperCase.contains(string);
	}
	
	/**
	 * Counts capitals against the whole length, spaces included: "HELLO world" has 5 of 11, about
	 * 45.5, which exceeds 20. The handler only calls this for messages of 6 or more characters.
	 */
	public static double getUppercasePercentage(String string) {
		double upperCaseCount = 0;
		for (int i = 0; i < string.length(); i++) {
			if (isUppercase(string.substring(i, i + 1))) {
				upperCaseCount++;
			}
		}
		return (upperCaseCount / string.length()) * 100;
	}

}
