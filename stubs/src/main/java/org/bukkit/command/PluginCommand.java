// Stand-in for the Bukkit API: a command declared in plugin.yml.
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {
	private final String usage;
	private final List<String> aliases;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage, List<String> aliases) {
		super(name);
		this.usage = usage;
		this.aliases = aliases;
	}

	public String getUsage() {
		return usage;
	}

	public List<String> getAliases() {
		return aliases;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** A server shows it only for a command that declares a permission; plugin.yml declares none. */
	public void setPermissionMessage(String permissionMessage) {
	}
}
