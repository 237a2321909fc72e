/*
 * Bootstraps the plugin. On enable it publishes itself through the static plugin field, writes the
 * default config if none exists, registers the chat filters and the GUI as listeners, and binds
 * the cc, cco and cca commands to executors. The filters and commands read their settings from
 * this plugin's config, so saveDefaultConfig has to run before any of them handles input.
 */
package com.Calravo;

import com.Calravo.Events.AntiCaps;
import com.Calravo.Events.AntiSwear;
import com.Calravo.GUI.ClearChatGUI;
import com.Calravo.commands.ClearChatCommands;
import com.Calravo.commands.ccoCommand;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatManagement extends JavaPlugin implements Listener{
	
	public Logger logger;
    /**
     * Set in onEnable and cleared in onDisable, so it is null outside the plugin's enabled
     * lifetime.
     */
    public static ChatManagement plugin;

    public ChatManagement(){
        logger = Logger.getLogger("Chat Management");
    }

    public void onEnable() {
        plugin = this;
        PluginDescriptionFile pdfFile = this.getDescription();
        plugin.saveDefaultConfig();
        plugin.logger.info("Chat Management v" + pdfFile.getVersion() + " has been enabled!");
        Bukkit.getServer().getPluginManager().registerEvents(this, this);

		registerEvents(this, new ClearChatCommands(this), new ccoCommand(this), new AntiSwear(this), new AntiCaps(), new ClearChatGUI(this));
		// The executors are new instances, separate from the ones registered as listeners above,
		// and ccoCommand's cooldown map lives in its executor instance.
		getCommand("cc").setExecutor(new ClearChatCommands(this));
		getCommand("cco").setExecutor(new ccoCommand(this));
        getCommand("cca").setExecutor(new ClearChatCommands(this));
		
		getServer().getPluginCommand("cc").setPermissionMessage(ChatColor.DARK_RED + "You do not have permission to use this command!"); 
		getServer().getPluginCommand("cco").setPermissionMessage(ChatColor.DARK_RED + "You do not have permission to use this command!");
		getServer().getPluginCommand("cca").setPermissionMessage(ChatColor.DARK_RED + "You do not have permission to use this command!");
	}

    public void onDisable() {
        plugin = null;
        PluginDescriptionFile pdfFile = this.getDescription();
        logger.info("Chat Management version " + pdfFile.getVersion() + " has been disabled!");
    }
    
    /**
     * Registers each listener against the given plugin in argument order; an empty argument list
     * registers nothing.
     */
    public void registerEvents(Plugin plugin, Listener... listeners) {
		for (Listener listener : listeners) {
			Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
		}
	}
    
}
