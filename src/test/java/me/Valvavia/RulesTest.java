/*
 * Checks the shared rules of the commands: refusing players without permission, reporting offline
 * names, refusing the console where a player is needed, hinting at usage and finding players by
 * name prefix.
 */
package me.Valvavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RulesTest extends ServerTest {

	@Test
	void playerWithoutPermissionIsRefused() throws Exception {
		type("join Op op", "join Pat");
		String out = type("Pat /Heal Op", "Pat /Boom", "Pat /Mute Op", "Pat /God");
		// Pat joined without op, and the stub's hasPermission follows op, so all four commands
		// must give the refusal line, counted by splitting with limit -1.
		assertEquals(4, out.split("\\[Pat\\] UCommands> You do not have permission to execute this command.", -1).length - 1);
		assertFalse(out.contains("explosion"));
		// Pat's /Mute was refused, so Op can still chat.
		assertTrue(type("Op hi").contains("<Op> hi"));
	}

	@Test
	void namedPlayerWhoIsOfflineIsReported() throws Exception {
		type("join Ned op");
		assertTrue(type("Ned /Heal Nobody").contains("[Ned] UCommands> That player is offline."));
		assertTrue(type("Ned /Ip Nobody").contains("[Ned] UCommands> Nobody: Is currently not online."));
		assertTrue(type("Ned /GetUUID Nobody").contains("The UUID of: Nobody is currently not available."));
	}

	@Test
	void consoleIsNotAPlayer() throws Exception {
		// Console refusals come in two wordings, and each command must give its own one;
		// /ServerInfo is the one shown that answers the console.
		assertTrue(type("/Suicide").contains("[console] This command can be only used in-game!"));
		for (String command : new String[] { "Heal", "CommandSpy", "GetUUID", "Jesus", "Slap", "Day", "God Nobody", "Starve", "FakeDeOp", "Sun", "Time" }) {
			assertTrue(type("/" + command).contains("[console] UCommands> This conmmmand can only be used by a Player."), command);
		}
		for (String command : new String[] { "GetInfo Nobody", "Ip", "Nuke", "WorkBench" }) {
			assertTrue(type("/" + command).contains("[console] This command can be only used in-game!"), command);
		}
		assertTrue(type("/ServerInfo").contains("[console] Server Name: Console Server"));
		// The stub's dispatchCommand answers any name not registered with the Unknown command
		// line.
		assertTrue(type("/Nothing").contains("[console] Unknown command."));
	}

	@Test
	void wrongArgumentCountsGetAHint() throws Exception {
		type("join Wu op");
		assertTrue(type("Wu /Day now").contains("[Wu] Please use /Day"));
		assertTrue(type("Wu /CheckInv").contains("[Wu] Please use /Checkinv <Player>"));
		assertTrue(type("Wu /Broadcast").contains("[Wu] Please use /Broadcast <message>."));
		assertTrue(type("Wu /FlySpeed").contains("[Wu] /FlySpeed <Speed>"));
	}

	@Test
	void freezingTwiceLetsThePlayerMove() throws Exception {
		// Two freezes cancel each other out, so the move still takes Ice to x 1.
		type("join Ice op", "Ice /Freeze", "Ice /Freeze", "move Ice");
		assertEquals(1, player("Ice").getLocation().getBlockX());
	}

	@Test
	void namesAreFoundByPrefix() throws Exception {
		// No player is named sam exactly, so the stub's getPlayer falls back to a case-insensitive
		// prefix search and finds Samantha, whose slapped 18 health Heal restores to 20.
		type("join Pre op", "join Samantha", "Pre /Slap Samantha");
		assertTrue(type("Pre /Heal sam").contains("[Samantha] UCommands> You have been Healed!"));
		assertEquals(20.0, player("Samantha").getHealth());
	}
}
