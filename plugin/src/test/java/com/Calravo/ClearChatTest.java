/*
 * Checks the clear-chat commands by counting the blank lines each receiver gets. /cc and /cca
 * clear everyone. /ccown clears only the sender's chat and then waits out a cooldown. /ccother
 * clears one named player's chat.
 */
package com.Calravo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ClearChatTest extends PluginTest {

	@Test
	void ccClearsEveryChatAndNamesTheSender() {
		assertEquals("", run("join Bob chatman.cc", "join Carl", "Carl: /cc"));
		String printed = run("Bob: /cc");
		// A clear sends a single space 300 times. A player's copy prints as "[Carl]  " and the
		// console's as " ".
		assertEquals(300, count(printed, "[Carl]  "));
		assertEquals(300, count(printed, " "));
		assertPrinted(printed, "[Carl] " + PREFIX + "§6Chat cleared!", "[Carl] " + PREFIX + "§6Chat cleared by §cBob");
	}

	@Test
	void ccaClearsEveryChatWithoutAName() {
		String printed = run("join Bob", "/cca");
		assertEquals(300, count(printed, "[Bob]  "));
		assertPrinted(printed, "[Bob] " + PREFIX + "§6The chat has been cleared!");
		assertFalse(printed.contains("cleared by"));
	}

	@Test
	void ccoClearsTheSendersChatOnceIn120Seconds() {
		String printed = run("join Bob chatman.cc.own", "join Carl", "Bob: /ccown");
		assertEquals(300, count(printed, "[Bob]  "));
		// Neither Carl nor the console gets a blank line, so only the sender is cleared.
		assertEquals(0, count(printed, "[Carl]  ") + count(printed, " "));
		assertPrinted(printed, "[Bob] " + PREFIX + "§6Your chat has been cleared!");
		// The alias /cco shares the cooldown. The pattern accepts 110 to 129 seconds left, so the
		// check does not depend on exact timing.
		assertTrue(run("Bob: /cco").matches("\\[Bob\\] §cError: §4You can't use this for another 1[12]\\d seconds!\\R"));
		// Without chatman.cc.own the executor returns false, so Carl gets the usage with his typed
		// label.
		assertEquals("[Carl] /clearchatown\n", run("Carl: /clearchatown"));
	}

	@Test
	void ccotherClearsOnePlayersChat() {
		String printed = run("join Bob", "join Carl", "/ccother Bob");
		assertEquals(300, count(printed, "[Bob]  "));
		assertEquals(0, count(printed, "[Carl]  ") + count(printed, " "));
		assertPrinted(printed, "[Bob] " + PREFIX + "§6Chat cleared by §cCONSOLE", PREFIX + "§6Cleared the chat of §cBob");
		// An offline name gets an error, not the usage.
		assertEquals("§cError: §4Nobody is not online!\n", run("/ccother Nobody"));
		assertEquals("[Bob] /ccother <player>\n", run("Bob: /ccother Carl"));
		assertEquals("/ccother <player>\n", run("/ccother"));
	}
}
