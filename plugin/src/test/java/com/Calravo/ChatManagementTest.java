/*
 * Checks that enabling the plug-in sets the static plugin reference, saves the default config.yml
 * and gives every command in plugin.yml an executor, and that stopping clears the reference.
 */
package com.Calravo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;

class ChatManagementTest extends PluginTest {

	@Test
	void enablesWithItsDefaultConfigAndAnExecutorForEachCommand() {
		assertSame(plugin, ChatManagement.plugin);
		// Reads the file from disk, so a passing check shows the default was written into the data
		// folder named after plugin.yml's name.
		FileConfiguration saved = new FileConfiguration(new File(plugins, "ChatManagement/config.yml"));
		assertEquals("&8[&cChat&8] ", saved.getString("cc-prefix"));
		for (String name : plugin.getDescription().getCommands().keySet()) {
			assertNotNull(plugin.getCommand(name).getExecutor(), name);
		}
		server.stop();
		assertNull(ChatManagement.plugin);
	}
}
