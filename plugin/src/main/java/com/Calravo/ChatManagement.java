/*
 * Bootstraps the chat plugin: on enable it publishes the instance through the static field, writes
 * the default config if none exists, registers the listeners and binds each command name to an
 * executor, most of which receive this instance so they can read the shared config. Listener
 * objects and executor objects are separate instances, so any state both must see, such as the
 * mute flag, has to be static. On disable it logs and clears the static reference.
 */
package com.Calravo;

import com.Calravo.Events.AntiCaps;
import com.Calravo.Events.AntiSwear;
import com.Calravo.GUI.ClearChatGUI;
import com.Calravo.commands.ClearChatCommands;
import com.Calravo.commands.amsgCommand;
import com.Calravo.commands.ccoCommand;
import com.Calravo.commands.ccotherCommand;
import com.Calravo.commands.commandGlobalMute;
import com.Calravo.commands.setprefixCommand;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatManagement extends JavaPlugin implements Listener {
	/**
	 * Static handle to the running instance, set at the start of onEnable and reset to null in
	 * onDisable, so it is only valid while the plugin is enabled.
	 */
	public static ChatManagement plugin;
	public Logger logger = Logger.getLogger("Chat Management");

	public void onEnable() {
		// Getting the instance
		plugin = this;

		// Getting the description
		PluginDescriptionFile pdfFile = this.getDescription();
		// Making Configuration
		plugin.saveDefaultConfig();
 
		
		plugin.logger.info("[Chat Management] v" + pdfFile.getVersion() + " has "
				+ "been enabled!");

		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// Each object here is a fresh instance, distinct from the executor objects created below
		// for the same classes.
		registerEvents(this, new ClearChatCommands(this), new ccoCommand(this),
				new AntiSwear(this), new AntiCaps(), new ClearChatGUI(this),
				new ccotherCommand(this), new setprefixCommand(this), new commandGlobalMute(), new amsgCommand(this));

		// COMMANDS
		this.getCommand("cc").setExecutor(new ClearChatCommands(this));
		this.getCommand("cco").setExecutor(new ccoCommand(this));
		this.getCommand("cca").setExecutor(new ClearChatCommands(this));
		this.getCommand("ccother").setExecutor(new ccotherCommand(this));
		this.getCommand("setprefix").setExecutor(new setprefixCommand(this));
		this.getCommand("globalmute").setExecutor(new commandGlobalMute());
		this.getCommand("amsg").setExecutor(new amsgCommand(this));
		// This text is shown instead of running the command when a sender lacks the command's
		// registered permission.
		this.getServer()
				.getPluginCommand("cc")
				.setPermissionMessage(
						ChatColor.DARK_RED
								+ "You do not have permission to use this command!");
		this.getServer()
				.getPluginCommand("cco")
				.setPermissionMessage(
						ChatColor.DARK_RED
								+ "You do not have permission to use this command!");
		this.getServer()
				.getPluginCommand("cca")
				.setPermissionMessage(
						ChatColor.DARK_RED
								+ "You do not have permission to use this command!");
		this.getServer()
				.getPluginCommand("ccother")
				.setPermissionMessage(
						ChatColor.DARK_RED
								+ "You do not have permission to use this command!");
		this.getServer()
				.getPluginCommand("setprefix")
				.setPermissionMessage(
						ChatColor.DARK_RED
								+ "You do not have permission to use this command!");
		this.getServer()
				.getPluginCommand("globalmute")
				.setPermissionMessage(
						ChatColor.DARK_RED
								+ "You do not have permission to use this command!");

	}

	public void onDisable() {
		// Description
		PluginDescriptionFile pdfFile = this.getDescription();
		plugin.logger.info("[Chat Management] version " + pdfFile.getVersion()
				+ " has been disabled!");
		// Cleared so the static reference does not keep the disabled instance reachable.
		plugin = null;

	}

	/**
	 * Registers each listener against the given plugin in argument order; with no listeners passed
	 * it does nothing.
	 */
	public void registerEvents(Plugin plugin, Listener... listeners) {
		for (Listener listener : listeners) {
			Bukkit.getServer().getPluginManager()
					.registerEvents(listener, plugin);
		}
	}
}
