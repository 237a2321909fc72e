/*
 * Drives chat and the chat-control commands from the console and from players, comparing the
 * printed lines. It covers a clear prefix that survives a restart, a global mute that a bypass
 * permission ignores, messages only admins see, and the swear and caps filters.
 */
package com.Calravo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;

class ChatTest extends PluginTest {
	static final String MUTE = "§8[§cGlobal§oMute§8] §6";

	@Test
	void setprefixChangesTheClearPrefixForGood() throws Exception {
		// Without an argument nothing is stored, so the default prefix is still there.
		assertEquals("§4» §cPlease specify a prefix!\n", run("/setprefix"));
		assertEquals("&8[&cChat&8] ", plugin.getConfig().getString("cc-prefix"));
		run("/setprefix &c[Chat]");
		// The stored "&c[Chat] " is printed as "§c[Chat] ", so the & codes are translated when the
		// prefix is used.
		assertPrinted(run("/cc"), "§c[Chat] §6Chat cleared!");
		server.stop();
		// Enabling again reads config.yml from disk, so the next line passes only if the new
		// prefix was saved and not just set in memory.
		enable();
		assertPrinted(run("/cc"), "§c[Chat] §6Chat cleared by §cCONSOLE");
		FileConfiguration saved = new FileConfiguration(new File(plugins, "ChatManagement/config.yml"));
		assertEquals("&c[Chat] ", saved.getString("cc-prefix"));
	}

	@Test
	void globalmuteSilencesThoseWithoutTheBypass() {
		// Bob has no mute permission, and his /globalmute neither acts nor answers.
		assertEquals("", run("join Bob", "join Mod chatman.globalmute.bypass", "Bob: /globalmute"));
		assertEquals(MUTE + "A GlobalMute is not in progress. There is no need to stop it.\n", run("/globalmute stop"));
		assertPrinted(run("/globalmute"), "[Bob] " + MUTE + "A GlobalMute has been put underway by §cCONSOLE§6!");
		// Bob's chat is cancelled, so the only output is his own warning.
		assertEquals("[Bob] " + MUTE + "A GlobalMute is in progress right now, you cannot speak.\n", run("Bob: hi"));
		// Mod holds chatman.globalmute.bypass, so his line is broadcast during the mute.
		assertPrinted(run("Mod: hi"), "[Bob] <Mod> hi");
		assertEquals(MUTE + "A GlobalMute is currently underway. To stop it do /globalmute stop\n", run("/globalmute"));
		assertPrinted(run("/globalmute stop"), "[Bob] " + MUTE + "A GlobalMute has been disabled by §cCONSOLE§6!");
		assertPrinted(run("Bob: hi"), "[Mod] <Bob> hi");
	}

	@Test
	void amsgReachesOnlyAdmins() {
		// Without chatman.adminchat, Bob's /amsg prints nothing to anyone.
		assertEquals("", run("join Bob", "join Ann chatman.adminchat", "Bob: /amsg hi all"));
		// Bob sees nothing. The expected line keeps a space after the last word.
		assertEquals("[Ann] §8[§cAdmin§8] §cAnn§7: §fhi all \n", run("Ann: /amsg hi all"));
	}

	@Test
	void swearFilterCancelsBadWords() {
		// The line is cancelled, so only Bob sees the warning.
		assertEquals("[Bob] §8[§cSwear§oFilter§8] §4Do not swear!\n", run("join Bob", "join Sam chatman.bypass.swear", "Bob: oh heck no"));
		assertPrinted(run("Sam: oh heck no"), "[Bob] <Sam> oh heck no");
	}

	@Test
	void capsFilterLowersLongShoutedChat() {
		String printed = run("join Bob", "join Cap chatman.bypass.caps", "Bob: HELLO there");
		assertPrinted(printed, "[Bob] §8[§cCaps§oFilter§8] §4Watch the caps!", "[Cap] <Bob> hello there");
		// "HELLO there" (5 capitals in 10 letters) is lowered, but "HEY" (3 of 3) is left as
		// typed, so a line this short is not filtered.
		assertEquals("[Bob] <Bob> HEY\n[Cap] <Bob> HEY\n<Bob> HEY\n", run("Bob: HEY"));
		// chatman.bypass.caps keeps Cap's line in capitals.
		assertEquals("[Bob] <Cap> HELLO there\n[Cap] <Cap> HELLO there\n<Cap> HELLO there\n", run("Cap: HELLO there"));
	}
}
