/*
 * JUnit tests that drive the plugin through ConsoleServer. Before each test, main rebuilds the
 * players, world and plugin manager from plugin.yml with standard input already empty, so it
 * enables and then disables the plugin and returns. Standard output is captured in out. Each test
 * feeds lines to run, as player chat or commands ("name> ..."), console commands, or setup words
 * (op, perm, move, break, place). It then checks the world's recorded actions, the stub players'
 * fields and messages, or the captured text.
 */
package plugin;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import server.ConsoleServer;

/**
 * Runs the plugin's jobs as typed lines in the stand-in server, which enables it by its own onEnable.
 */
class pluginMainTest {

	ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeEach
	void start() throws Exception {
		// With empty input, main's read loop ends at once instead of waiting on the keyboard.
		System.setIn(new ByteArrayInputStream(new byte[0]));
		// Autoflush and UTF-8 keep the § colour signs and every printed line comparable in has.
		System.setOut(new PrintStream(out, true, UTF_8));
		// main assigns new players, a new world and a new plugin manager, so each test starts from
		// fresh server state.
		ConsoleServer.main(new String[0]);
		// Makes alice an op and creates bob with no permissions through his chat line, which
		// broadcasts "<bob> hi" to both; later message counts include that line.
		type("op alice", "bob> hi");
	}

	/**
	 * Calls run directly, not main's loop, so an exception from a line fails the test instead of
	 * only being printed.
	 */
	void type(String... lines) throws Exception {
		for (String line : lines) {
			ConsoleServer.run(line);
		}
	}

	/**
	 * Returns null for a name that no line has mentioned yet.
	 */
	Player p(String name) {
		return Bukkit.getPlayer(name);
	}

	/**
	 * Throws if the player has received no message.
	 */
	String last(String name) {
		List<String> messages = p(name).messages;
		return messages.get(messages.size() - 1);
	}

	/**
	 * The lines are joined with newlines, so they must appear one after another, in this order, in
	 * the captured output.
	 */
	void has(String... lines) {
		String text = String.join("\n", lines);
		assertTrue(out.toString(UTF_8).contains(text), text);
	}

	@Test
	void boom() throws Exception {
		// bob moves first so that the two explosions, at alice's spawn and at bob, differ in
		// world.done.
		type("move bob 5 64 5", "alice> /boom", "alice> /boom bob");
		assertEquals(List.of("explosion 3.0 at 0.0 64.0 0.0", "explosion 3.0 at 5.0 64.0 5.0"), Bukkit.world.done);
		// The target's name is shown in aqua (§b) before the red (§c) text.
		assertEquals("§bbob§c blow up!", last("alice"));
	}

	@Test
	void cage() throws Exception {
		// ConsoleServer applies a move only when no handler teleported the player, so "is at 0.0
		// 64.0 0.0" shows the cage held bob at spawn; break and place are cancelled too.
		type("alice> /cage bob", "move bob 5 64 5", "break bob", "place bob");
		has("bob is at 0.0 64.0 0.0", "break cancelled: true", "place cancelled: true");
		// The second /cage frees bob, so the same move lands and breaking goes through.
		type("alice> /cage bob", "move bob 5 64 5", "break bob");
		has("bob is at 5.0 64.0 5.0", "break cancelled: false");
	}

	@Test
	void fakejoin() throws Exception {
		type("alice> /fakejoin steve");
		// bob, not the sender, is checked, so the line reaches other players.
		assertEquals("§esteve§e join the game", last("bob"));
	}

	@Test
	void fakeleave() throws Exception {
		type("alice> /fakeleave steve");
		assertEquals("§esteve§e leave the game", last("bob"));
	}

	@Test
	void planttree() throws Exception {
		// alice has not moved, so the tree grows at the spawn.
		type("alice> /planttree");
		assertEquals(List.of("BIRCH tree at 0.0 64.0 0.0"), Bukkit.world.done);
	}

	@Test
	void importantAndIm() throws Exception {
		// Both the @important and @im prefixes reach alice, who has three messages counting her
		// earlier "<bob> hi"; the framed text keeps the whole typed line.
		type("perm bob auc.im", "bob> @important a", "bob> @im b");
		assertEquals(3, p("alice").messages.size());
		assertEquals("§4\n\n\n[IMPORTANT!]:   §f@im b§4   [IMPORTANT!]\n\n\n", last("alice"));
	}

	@Test
	void permissionTargetAndUsage() throws Exception {
		// bob lacks auc.boom; carl, created by the perm line, holds only that node and tries no
		// argument, an offline name and two arguments.
		type("bob> /boom", "perm carl auc.boom", "carl> /boom", "carl> /boom zed", "carl> /boom a b");
		assertEquals(settings.error_perm, last("bob"));
		// With no argument the sender is the target, so the message reads "You".
		assertEquals(List.of("§bYou§c blow up!", settings.error_not_online, "/boom [player]"), p("carl").messages);
	}

	@Test
	void consoleBoomAndFakejoin() throws Exception {
		// Lines without a "name>" prefix go to command with System.out::println as sender, so
		// replies land in the captured output; a bare "boom" gives the usage line.
		type("boom bob", "boom", "fakejoin steve", "fakejoin");
		has("explosion 3.0 at 0.0 64.0 0.0", "bob blow up!", "/boom [player]");
		has("\n§esteve§e join the game", "/fakejoin <player>");
	}

	@Test
	void day() throws Exception {
		type("alice> /day");
		assertEquals(1000, Bukkit.world.time);
		assertEquals(settings.setday, last("alice"));
	}

	@Test
	void night() throws Exception {
		type("alice> /night");
		assertEquals(13000, Bukkit.world.time);
		assertEquals(settings.setnight, last("alice"));
	}

	@Test
	void fly() throws Exception {
		type("alice> /fly");
		assertTrue(p("alice").allowFlight);
		type("alice> /fly");
		assertFalse(p("alice").allowFlight);
		assertEquals(settings.fly_no, last("alice"));
	}

	@Test
	void vanish() throws Exception {
		type("alice> /vanish");
		assertTrue(p("bob").hidden.contains(p("alice")));
		type("alice> /vanish");
		assertFalse(p("bob").hidden.contains(p("alice")));
		assertEquals(settings.invis_no, last("alice"));
	}

	@Test
	void auc() throws Exception {
		type("bob> /auc", "auc");
		assertEquals(settings.auc_list, last("bob"));
		has("\n" + settings.auc_list);
	}

	@Test
	void heal() throws Exception {
		// Health is lowered first, so the test shows /heal raised it rather than leaving the
		// starting 20.
		p("alice").health = 3;
		type("alice> /heal");
		assertEquals(20, p("alice").health);
		assertEquals(settings.healed, last("alice"));
	}

	@Test
	void invsee() throws Exception {
		type("alice> /invsee bob");
		// alice's open view must be bob's own inventory object.
		assertSame(p("bob").inventory, p("alice").open);
		assertEquals(settings.open_inv, last("alice"));
	}

	@Test
	void nv() throws Exception {
		type("alice> /nv");
		assertTrue(p("alice").hasPotionEffect(PotionEffectType.NIGHT_VISION));
		type("alice> /nv");
		assertFalse(p("alice").hasPotionEffect(PotionEffectType.NIGHT_VISION));
		assertEquals(settings.nv_no, last("alice"));
	}

	@Test
	void wc() throws Exception {
		type("alice> /wc");
		assertEquals("a crafting table", p("alice").open.toString());
	}

	@Test
	void food() throws Exception {
		// The level is lowered first, for the same reason as in heal.
		p("alice").foodLevel = 3;
		type("alice> /food");
		assertEquals(20, p("alice").foodLevel);
		assertEquals(settings.food, last("alice"));
	}

	@Test
	void ec() throws Exception {
		type("alice> /ec");
		assertSame(p("alice").enderChest, p("alice").open);
		assertEquals(settings.open_ec, last("alice"));
	}

	@Test
	void swim() throws Exception {
		type("alice> /swim");
		assertTrue(p("alice").hasPotionEffect(PotionEffectType.DOLPHINS_GRACE));
		type("alice> /swim");
		assertFalse(p("alice").hasPotionEffect(PotionEffectType.DOLPHINS_GRACE));
		assertEquals(settings.swim_no, last("alice"));
	}

	@Test
	void bolt() throws Exception {
		type("move bob 5 64 5", "alice> /bolt", "alice> /bolt bob");
		assertEquals(List.of("lightning at 0.0 64.0 0.0", "lightning at 5.0 64.0 5.0"), Bukkit.world.done);
		assertEquals(settings.bolt, last("alice"));
	}

	@Test
	void consoleGetsErrorPlayer() throws Exception {
		// A console "day" reaches dayCommand with a non-player sender, which prints error_player.
		type("day");
		has(settings.error_player);
	}

	@Test
	@Timeout(value = 5, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void consoleCage() throws Exception {
		type("cage bob", "move bob 5 64 5");
		has("bob is at 0.0 64.0 0.0");
		// Console and player /cage toggle the same caged state: freed, caged by alice, freed
		// again; "cage zed" names nobody online.
		type("cage bob", "move bob 5 64 5", "alice> /cage bob", "cage bob", "cage zed");
		has("bob is at 5.0 64.0 5.0");
		// Freeing bob must leave him with no effects and item pickup restored.
		assertTrue(p("bob").effects.isEmpty() && p("bob").canPickupItems);
		has(settings.error_not_online);
	}

	@Test
	void staffChat() throws Exception {
		// bob may send and carl may see staff chat, and alice sees it as an op. dave, with neither
		// node, gets the permission error for @staff.
		type("perm bob auc.staff.send", "perm carl auc.staff.show", "dave> x", "bob> @staff secret", "dave> @staff y");
		String line = "\n\n§c[§bbob§c] : §f secret\n\n";
		assertEquals(line, last("alice"));
		assertEquals(line, last("carl"));
		// bob's last message is still dave's chat, so the staff line was not sent back to its
		// sender.
		assertEquals("<dave> x", last("bob"));
		assertEquals(List.of("<dave> x", settings.error_perm), p("dave").messages);
	}
}
