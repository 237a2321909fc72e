/*
 * Keeps the plug-in passed in and declares no event handlers.
 */
package com.Calravo.GUI;

import com.Calravo.ChatManagement;

import org.bukkit.event.Listener;

public class ClearChatGUI implements Listener {

	private ChatManagement plugin;
	public ClearChatGUI(ChatManagement plugin) {
		this.plugin = plugin;
	}
}
