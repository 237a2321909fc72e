// Stand-in for a Minecraft server's console: loads one plug-in as a server would, then reads lines
// from standard input: "join NAME [PERMISSION ...]", "NAME: TEXT", "/COMMAND [ARGS]" and "stop".
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleServer {
	private final Server server;
	private JavaPlugin plugin;

	public ConsoleServer(PrintStream out) {
		server = new Server(out);
		Bukkit.setServer(server);
	}

	/** Takes the plug-in's jar; its data folder is made beside the jar, as in a plugins folder. */
	public static void main(String[] args) throws Exception {
		File jar = new File(args[0]).getAbsoluteFile();
		ConsoleServer console = new ConsoleServer(System.out);
		console.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, ConsoleServer.class.getClassLoader()), jar.getParentFile());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			console.handle(line);
		}
		console.stop();
	}

	/** Reads plugin.yml through the loader, creates its main class, and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(ClassLoader loader, File pluginsFolder) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		description.getCommands().forEach((name, entry) -> server.addCommand(new PluginCommand(name,
				(String) entry.get("usage"), (List<String>) entry.getOrDefault("aliases", List.of()))));
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(server, description, new File(pluginsFolder, description.getName()));
		plugin.onEnable();
		return plugin;
	}

	public void handle(String line) {
		String[] words = line.trim().split(" +");
		int colon = line.indexOf(": ");
		if (line.startsWith("/")) {
			server.dispatch(server.getConsoleSender(), line.substring(1));
		} else if (words[0].equals("join") && words.length > 1) {
			server.join(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length)));
		} else if (colon > 0) {
			String name = line.substring(0, colon);
			String text = line.substring(colon + 2);
			Player player = server.getPlayer(name);
			if (player == null) {
				System.err.println("No player " + name + " is online");
			} else if (text.startsWith("/")) {
				server.dispatch(player, text.substring(1));
			} else {
				server.chat(player, text);
			}
		} else if (!line.isBlank()) {
			System.err.println("Type join NAME [PERMISSION ...], NAME: TEXT, /COMMAND [ARGS] or stop");
		}
	}

	public void stop() {
		plugin.onDisable();
	}
}
