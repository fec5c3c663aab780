package me.Valvavia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import server.ConsoleServer;

/**
 * Loads the plug-in through the console server stand-in, as the README start does, in a fresh
 * folder. The plug-in keeps its toggles in static lists, so each test uses its own player names.
 */
abstract class ServerTest {
	@TempDir
	File folder;
	ConsoleServer console;
	ByteArrayOutputStream output;

	@BeforeEach
	void start() throws Exception {
		output = new ByteArrayOutputStream();
		console = new ConsoleServer(folder, new PrintStream(output, true, StandardCharsets.UTF_8));
		console.load();
	}

	/** Types the lines and returns what they printed. */
	String type(String... lines) throws Exception {
		// Output only grows, so the bytes past this mark are exactly what these lines printed.
		int from = output.size();
		for (String line : lines) {
			console.handle(line);
		}
		return new String(Arrays.copyOfRange(output.toByteArray(), from, output.size()), StandardCharsets.UTF_8);
	}

	Player player(String name) {
		// Case-insensitive exact name, so prefixes do not match; null once the player is offline.
		return Bukkit.getServer().getPlayerExact(name);
	}

	File data(String name) {
		return new File(folder, "plugins/UCommands/" + name);
	}
}
