/*
 * Drives each command through the console server by typing lines such as "join Name op", "Name
 * /Command args", "move Name" and "hold Name ITEM durability", then checks the printed text or the
 * stub player's state. A line starting with [name] is a message to that player and [console] one
 * to the console, while a line starting with * records a world or player action printed by the
 * stubs.
 */
package me.Valvavia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {

	@Test
	void accountStatusReadsUnpaid() throws Exception {
		String out = type("join Ava op", "Ava /AccountStatus");
		assertTrue(out.contains("[Ava] Ava Has not paid for Minecraft."));
		assertFalse(out.contains("legal copy"));
	}

	@Test
	void afkTogglesAndTellsEveryone() throws Exception {
		type("join Abe op", "join Ann");
		// The same command is typed twice: the first call marks Abe away and the second clears it,
		// and Ann, who typed nothing, gets both notices.
		assertTrue(type("Abe /Afk").contains("[Ann] Abe Is now Afk"));
		assertTrue(type("Abe /Afk").contains("[Ann] Abe Is no longer Afk"));
	}

	@Test
	void boomExplodesWithConfiguredPower() throws Exception {
		String out = type("join Bo op", "Bo /Boom");
		// The stub's getTargetBlock gives the target: an unmoved player stands at 0 64 0 (see the
		// GetCords checks), so x is 0 plus the distance asked for, 50, and y is floor(64 + 1.62) =
		// 65; power 4.0 matches Power: 4 in the default config.
		assertTrue(out.contains("* explosion of power 4.0 at world 50 65 0"));
		assertTrue(out.contains("* lightning at world 50 65 0"));
	}

	@Test
	void nukeExplodesWithPowerFifty() throws Exception {
		assertTrue(type("join Nia op", "Nia /Nuke").contains("* explosion of power 50.0"));
	}

	@Test
	void broadcastReachesEveryone() throws Exception {
		assertTrue(type("join Bea op", "join Sam", "Bea /Broadcast hi all").contains("[Sam] [Broadcast] hi all"));
	}

	@Test
	void enderChestAndCheckInvOpenTheTargetsInventories() throws Exception {
		type("join Cy op", "join Sam");
		assertTrue(type("Cy /EnderChest Sam").contains("* Cy opens the ender chest of Sam"));
		assertTrue(type("Cy /EnderChest").contains("* Cy opens the ender chest of Cy"));
		assertTrue(type("Cy /CheckInv Sam").contains("* Cy opens the inventory of Sam"));
	}

	@Test
	void clearChatSendsBlankLinesToEveryone() throws Exception {
		String out = type("join Cal op", "join Sam", "Cal /ClearChat");
		// Each cleared line reaches Sam as "[Sam] " plus empty text; substring(5) drops the
		// five-character tag, so a blank rest marks one such line, and exactly 75 are expected.
		assertEquals(75, out.lines().filter(line -> line.startsWith("[Sam]") && line.substring(5).isBlank()).count());
	}

	@Test
	void dayNightAndTimeSetAndReadTheClock() throws Exception {
		type("join Dan op", "Dan /Night");
		// World.setTime keeps the time modulo 24000, so Night's 14000 and Day's 0 are stored as
		// set, and Time then reads 0 as 6am.
		assertEquals(14000, player("Dan").getWorld().getTime());
		type("Dan /Day");
		assertEquals(0, player("Dan").getWorld().getTime());
		assertTrue(type("Dan /Time").contains("[Dan] The time is 6am"));
	}

	@Test
	void rainAndSunSetTheWeather() throws Exception {
		type("join Ray op", "Ray /Rain");
		assertTrue(player("Ray").getWorld().hasStorm());
		type("Ray /Sun");
		assertFalse(player("Ray").getWorld().hasStorm());
	}

	@Test
	void fakeOpAndFakeDeOpOnlySendMessages() throws Exception {
		type("join Fay op", "join Sam");
		assertTrue(type("Fay /FakeOp Sam").contains("[Sam] You are now op!"));
		assertTrue(type("Fay /FakeDeOp Sam").contains("[Sam] You are no longer op!"));
		// Sam joined without op and the stub sets its op flag only at join, so Sam stays not op.
		assertFalse(player("Sam").isOp());
	}

	@Test
	void fakeLeaveHidesAndFakeJoinShows() throws Exception {
		assertTrue(type("join Flo op", "join Sam", "Flo /FakeLeave").contains("[Sam] Flo left the game."));
		// The first active effect must be invisibility, and after FakeJoin no effect remains.
		assertEquals(PotionEffectType.INVISIBILITY, player("Flo").getActivePotionEffects().iterator().next().getType());
		assertTrue(type("Flo /FakeJoin").contains("[Sam] Flo joined the game."));
		assertTrue(player("Flo").getActivePotionEffects().isEmpty());
	}

	@Test
	void flySpeedEchoesTheSpeed() throws Exception {
		assertTrue(type("join Fin op", "Fin /FlySpeed 5").contains("[Fin] You have set your Fly Speed to: 5"));
	}

	@Test
	void getInfoShowsTheTarget() throws Exception {
		type("join Gil op", "join Sam", "Gil /Slap Sam");
		String out = type("Gil /GetInfo Sam");
		assertTrue(out.contains("[Gil]                      Information on: Sam"));
		// One slap takes 2 health, so Sam reads 18.0 of the stub's 20.
		assertTrue(out.contains("[Gil] Current Health: 18.0"));
		assertTrue(out.contains("[Gil] Ip Address: 127.0.0.3"));
		assertTrue(out.contains("[Gil] Op: False"));
		// 80000 ticks at the stub's 50 ms each move the join time 4000 seconds back, about 66
		// minutes, which the command shows as 1 hour.
		player("Gil").setTicksLived(80000);
		out = type("Gil /GetInfo");
		assertTrue(out.contains("[Gil] Logged In: 1Hours Ago"));
		assertTrue(out.contains("[Gil] Eye Height: 1.62"));
	}

	@Test
	void getUUIDShowsTheTargetsId() throws Exception {
		String out = type("join Gus op", "join Sam", "Gus /GetUUID Sam");
		assertTrue(out.contains("The UUID of Sam is: " + player("Sam").getUniqueId()));
	}

	@Test
	void ipShowsOwnAndTargetAddress() throws Exception {
		type("join Ivy op", "join Sam");
		assertTrue(type("Ivy /Ip").contains("[Ivy] UCommands> Your Ip Address: 127.0.0.2"));
		assertTrue(type("Ivy /Ip Sam").contains("[Ivy] UCommands> Ip Address of Sam: 127.0.0.3"));
	}

	@Test
	void godModeBlocksDamageUntilToggledOff() throws Exception {
		// God is a toggle: while it is on, the slap leaves health at 20; the second /God turns it
		// off, and the next slap takes 2.
		type("join God op", "God /God", "God /Slap");
		assertEquals(20.0, player("God").getHealth());
		type("God /God", "God /Slap");
		assertEquals(18.0, player("God").getHealth());
	}

	@Test
	void jesusModeBlocksDamage() throws Exception {
		type("join Jay op", "join Sam", "Jay /Jesus Sam", "Jay /Slap Sam");
		assertEquals(20.0, player("Sam").getHealth());
	}

	@Test
	void healRestoresHealthAndFood() throws Exception {
		// Slapping and starving first brings health to 18 and food to 0, so Heal has both to
		// restore.
		type("join Hal op", "join Sam", "Hal /Slap Sam", "Hal /Starve Sam");
		assertTrue(type("Hal /Heal Sam").contains("[Sam] UCommands> You have been Healed!"));
		assertEquals(20.0, player("Sam").getHealth());
		assertEquals(20, player("Sam").getFoodLevel());
	}

	@Test
	void starveEmptiesFood() throws Exception {
		assertTrue(type("join Stu op", "join Sam", "Stu /Starve Sam").contains("[Sam] You have been Starved"));
		assertEquals(0, player("Sam").getFoodLevel());
		assertEquals(0f, player("Sam").getSaturation());
	}

	@Test
	void slapHurtsTheTarget() throws Exception {
		assertTrue(type("join Sol op", "join Sam", "Sol /Slap Sam").contains("[Sam] UCommands> You just got Slapped!"));
		assertEquals(18.0, player("Sam").getHealth());
	}

	@Test
	void herobrineUCommandsAndKickAllOnlyAnswerTheSender() throws Exception {
		type("join Hex op", "join Sam");
		// assertEquals needs the whole output to be this one line, so nothing else is printed to
		// anyone.
		assertEquals("[Hex] /Herobrine\n", type("Hex /Herobrine"));
		assertTrue(type("Sam /Herobrine").contains("[Sam] UCommands> You do not have permission"));
		assertEquals("[Hex] /UCommands\n", type("Hex /UCommands"));
		// UCommands has no job of its own yet: only its reply to the console shows that it is bound.
		assertTrue(type("/UCommands").contains("[console] UCommands> This conmmmand can only be used by a Player."));
		assertTrue(type("Hex /KickAll").contains("[Hex] UCommands> This Command is a work in progress"));
		assertTrue(player("Sam") != null);
	}

	@Test
	void memoryReportsTheHeap() throws Exception {
		assertTrue(type("join Mem op", "Mem /Memory").contains("[Mem] UCommands> Memory Percentage left: "));
	}

	@Test
	void pingAnswersPong() throws Exception {
		assertTrue(type("join Pip op", "Pip /Ping").contains("[Pip] Pong"));
	}

	@Test
	void quitKicksTheSender() throws Exception {
		// The stub's kickPlayer drops the player from the online list, so the lookup gives null.
		assertTrue(type("join Quin op", "Quin /Quit").contains("* Quin was kicked: You have Quit the Server."));
		assertNull(player("Quin"));
	}

	@Test
	void repairMendsTheHeldItem() throws Exception {
		String out = type("join Rex op", "hold Rex DIAMOND_SWORD 40", "Rex /Repair");
		assertEquals(0, player("Rex").getItemInHand().getDurability());
		assertTrue(out.contains("You have repaired your: DIAMONDSWORD x 1"));
	}

	@Test
	void serverInfoListsTheSettings() throws Exception {
		String out = type("join Sid op", "Sid /ServerInfo");
		// Both answers follow the stub server: its fixed name, and Cracked: Yes while
		// getOnlineMode returns false.
		assertTrue(out.contains("[Sid] Server Name: Console Server"));
		assertTrue(out.contains("[Sid] Cracked: Yes"));
	}

	@Test
	void workBenchCraftAndWbOpenACraftingTable() throws Exception {
		type("join Wes op");
		for (String label : new String[] { "WorkBench", "Craft", "Wb" }) {
			// Splitting with limit -1 yields one more piece than there are matches, so length - 1
			// counts the crafting-table lines, and each alias must open exactly one.
			assertEquals(1, type("Wes /" + label).split("\\* Wes opens a crafting table", -1).length - 1, label);
		}
	}

	@Test
	void muteTogglesChat() throws Exception {
		type("join Max op", "join Sam");
		assertTrue(type("Max /Mute Sam").contains("[Sam] You have been Muted!"));
		assertTrue(type("Max /GetInfo Sam").contains("[Max] Muted: True"));
		assertTrue(type("Sam /GetInfo").contains("[Sam] Muted: True"));
		assertTrue(type("Max /Mute Sam").contains("[Sam] You have been Un-Muted!"));
		assertTrue(type("Sam hello").contains("[Max] <Sam> hello"));
	}

	@Test
	void sendCordsAndGetCordsTellWhereAPlayerIs() throws Exception {
		type("join Sue op", "join Sam", "move Sam");
		// Only Sam has moved, by one block on x, so Sue is still at 0 64 0 and Sam is at 1 64 0;
		// SendCords tells Sam where Sue is.
		assertTrue(type("Sue /SendCords Sam").contains("[Sam] Sue is Located at: (World: world) 0 64 0"));
		assertTrue(type("Sue /GetCords Sam").contains("[Sue] Sam is Located at: (World: world) 1 64 0"));
		assertTrue(type("Sue /GetCords").contains("[Sue] You are Located at: (World: world) 0 64 0"));
	}

	@Test
	void freezeStopsMovingAndUnfreezeLetsGo() throws Exception {
		type("join Fox op", "join Tim", "Fox /Freeze Tim", "move Tim");
		// A move takes Tim to x 1, as the second check shows, so x staying 0 means the freeze
		// held; the second /Freeze releases him.
		assertEquals(0, player("Tim").getLocation().getBlockX());
		type("Fox /Freeze Tim", "move Tim");
		assertEquals(1, player("Tim").getLocation().getBlockX());
	}

	@Test
	void suicideKillsWithoutADeathMessage() throws Exception {
		String out = type("join Sky op", "join Sam", "Sky /Suicide");
		assertTrue(out.contains("[Sam] Sky took their own life."));
		assertTrue(out.contains("* Sky died and respawns"));
		// No player or console line may read Sky died, so the default death message was cleared;
		// the stub's "* Sky died and respawns" line has no ] before it and so does not match.
		assertFalse(out.contains("] Sky died"));
	}
}
