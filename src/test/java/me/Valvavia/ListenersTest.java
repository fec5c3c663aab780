/*
 * Checks what the listeners do as players chat, move, type commands and die, and that the files
 * they keep outlast a restart of the console server in the same folder.
 */
package me.Valvavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class ListenersTest extends ServerTest {

	@Test
	void awayPlayerIsAnnouncedBackOnMovingAndNobodyElse() throws Exception {
		type("join Ada op", "join Bob", "Ada /Afk");
		assertTrue(type("move Ada").contains("[Bob] Ada Is no longer Afk"));
		// Once Ada is back, further moves by either player print nothing about being away.
		assertFalse(type("move Ada", "move Bob").contains("Afk"));
	}

	@Test
	void mutedPlayerCannotChat() throws Exception {
		type("join Mo op", "join Sam", "Mo /Mute Sam");
		String out = type("Sam hello");
		assertTrue(out.contains("[Sam] You are currently Muted and cannot speak!"));
		assertFalse(out.contains("<Sam> hello"));
	}

	@Test
	void spySeesOthersCommands() throws Exception {
		type("join Spy op", "join Sam");
		assertTrue(type("Spy /CommandSpy").contains("[Spy] You are now spying on Commands"));
		assertTrue(type("Sam /Ping").contains("[Spy] Sam: /Ping"));
		type("Spy /CommandSpy");
		assertFalse(type("Sam /Ping").contains("[Spy] Sam: /Ping"));
	}

	@Test
	void ordinaryDeathIsBroadcast() throws Exception {
		type("join Ola op", "join Sam");
		// Nine slaps of 2 leave Sam at 2 health; the tenth brings it to 0, so the stub broadcasts
		// "Sam died" and resets health to 20.
		for (int i = 0; i < 9; i++) {
			type("Ola /Slap Sam");
		}
		assertTrue(type("Ola /Slap Sam").contains("[Ola] Sam died"));
		assertEquals(20.0, player("Sam").getHealth());
	}

	@Test
	void chatAndCommandsReachTheirLogFiles() throws Exception {
		type("join Lou op", "Lou hello there", "Lou /Ping");
		// Each log holds exactly one line, "name: text", so the chat line does not reach the
		// command log, nor the command the chat log.
		assertEquals(List.of("Lou: hello there"), Files.readAllLines(data("Chat Logs.txt").toPath()));
		assertEquals(List.of("Lou: /Ping"), Files.readAllLines(data("Command Logs.txt").toPath()));
	}

	@Test
	void firstStartWritesDefaultConfigAndMutesSurviveARestart() throws Exception {
		assertTrue(Files.readString(data("config.yml").toPath()).contains("Power: 4"));
		type("join Meg op", "join Sam", "Meg /Mute Sam");
		// start() builds a new console over the same temporary folder, so the files written so far
		// remain; Sam, joining again, is still muted from Muted Players.txt.
		console.disable();
		start();
		assertTrue(type("join Sam", "Sam hi").contains("[Sam] You are currently Muted and cannot speak!"));
		assertEquals(List.of("Sam"), Files.readAllLines(data("Muted Players.txt").toPath()));
	}
}
