package com.Calravo;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Calravo.commands.commandGlobalMute;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

/** Enables the plug-in from its plugin.yml on the stand-in console server, as a server loads it. */
abstract class PluginTest {
	static final String PREFIX = "§8[§cChat§8] ";

	@TempDir
	File plugins;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	ConsoleServer server;
	ChatManagement plugin;

	@BeforeEach
	void enable() throws Exception {
		// A server start loads the classes anew, so the static mute flag starts off.
		commandGlobalMute.GlobalMute = false;
		server = new ConsoleServer(new PrintStream(out, true, UTF_8));
		plugin = (ChatManagement) server.load(getClass().getClassLoader(), plugins);
	}

	/** Types the lines at the console and returns what they printed. */
	String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return out.toString(UTF_8);
	}

	static long count(String printed, String line) {
		return printed.lines().filter(line::equals).count();
	}

	static void assertPrinted(String printed, String... lines) {
		assertTrue(printed.lines().toList().containsAll(List.of(lines)), printed);
	}
}
