/*
 * Tests the freeze plugin's commands and event handling. Each test starts from load(), which
 * builds a new Server, loads the plugin named in plugin.yml into a temporary folder and joins Mod,
 * Bob and Eve, giving only Mod freeze.use. Commands go through dispatchCommand, events go through
 * the plugin manager, and repeating tasks run only when a test calls tick().
 */
package fr.elberio.freeze;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class FreezeTest {
	@Rule public TemporaryFolder plugins = new TemporaryFolder();
	/**
	 * Each player has its own World with ground at 64 and stands at y 80; only Bob is not on the
	 * ground.
	 */
	Player mod = player("Mod", true), bob = player("Bob", false), eve = player("Eve", true);
	String p = "§b[Freeze]§r ";
	Path config;
	Server server;
	BMain main;

	Player player(String name, boolean onGround) { return new Player(name, new Location(new World(64), 5, 80, 7), onGround); }
	<T extends Event> T call(T event) throws Exception { return server.getPluginManager().callEvent(event); }
	void freeze(Player target) { server.dispatchCommand(mod, "freeze " + target.getName()); }

	@Before public void load() throws Exception {
		server = new Server();
		main = (BMain) server.load(plugins.getRoot());
		config = plugins.getRoot().toPath().resolve("Freeze/config.yml");
		mod.permissions.add("freeze.use");
		for (Player player : new Player[] { mod, bob, eve })
			server.join(player);
	}

	/**
	 * Edits the saved config by plain text replace, then reloads; server and main are replaced,
	 * but the players keep their messages and permissions.
	 */
	void load(String from, String to) throws Exception {
		Files.write(config, new String(Files.readAllBytes(config)).replace(from, to).getBytes());
		load();
	}

	@Test public void starts() throws Exception {
		assertTrue(Files.exists(config));
		load("&b[Freeze]", "&d[Ice]");
		server.dispatchCommand(mod, "freeze");
		assertEquals(asList("§d[Ice]§r §cUsage: /freeze <player>"), mod.messages);
	}

	@Test public void freezes() {
		freeze(bob);
		freeze(eve);
		assertEquals(asList("Bob", "Eve"), main.frozen);
		assertEquals(asList(p + "§aBob is frozen.", p + "§7Again to unfreeze."), mod.messages.subList(0, 2));
		String text = "";
		for (int i = 1; i <= 8; i++)
			text += "\n " + main.getConfig().getString("freeze.to_player.line" + i).replace("&", "§");
		assertEquals(101, bob.messages.size());
		// Bob's messages, concatenated, must equal the eight configured lines, each preceded by a
		// newline and a space; substring(2) drops the first separator.
		assertEquals(text.substring(2), String.join("", bob.messages));
		Location at = bob.getLocation();
		// Bob, off the ground at y 80, ends at his World's ground height of 64 with x and z kept;
		// Eve, on the ground, stays put.
		assertEquals("5.0 64.0 7.0", at.getX() + " " + at.getY() + " " + at.getZ());
		assertEquals(80, eve.getLocation().getY(), 0);
	}

	@Test public void unfreezes() {
		freeze(bob);
		server.getScheduler().tick();
		freeze(bob);
		assertTrue(main.frozen.isEmpty());
		assertEquals(p + "§aBob is unfrozen.", mod.messages.get(2));
		assertTrue(bob.messages.contains("§aYou are unfrozen."));
		assertNull(bob.getOpenInventory());
	}

	@Test public void refusals() {
		server.dispatchCommand(server.console, "freeze Bob");
		assertEquals(asList("You should be a Player to do that !"), server.console.messages);
		server.dispatchCommand(eve, "freeze Bob");
		assertTrue(eve.messages.isEmpty());
		server.dispatchCommand(mod, "freeze");
		server.dispatchCommand(mod, "freeze Zed");
		freeze(mod);
		assertEquals(asList(p + "§cUsage: /freeze <player>", p + "§cNot online.", "§cStaff cannot be frozen."), mod.messages);
		assertTrue(main.frozen.isEmpty());
	}

	@Test public void antiSelfDestruct() {
		for (int i = 0; i < 2; i++) {
			freeze(bob);
			bob.messages.clear();
			server.getScheduler().tick();
			assertEquals(asList(main.list), bob.messages);
			// Size and title are joined, so 9 slots titled §c§lFreeze read 9§c§lFreeze.
			assertEquals("9§c§lFreeze", bob.getOpenInventory().size + bob.getOpenInventory().title);
			freeze(bob);
			server.getScheduler().tick();
			assertNull(bob.getOpenInventory());
		}
	}

	@Test public void stopsFrozenActions() throws Exception {
		freeze(bob);
		bob.messages.clear();
		Location from = bob.getLocation(), to = eve.getLocation();
		// Bob's move keeps the same from object as its target; Eve's keeps hers.
		assertSame(from, call(new PlayerMoveEvent(bob, from, to)).getTo());
		assertEquals(asList(main.list), bob.messages);
		assertSame(to, call(new PlayerMoveEvent(eve, from, to)).getTo());
		for (Player player : new Player[] { bob, eve })
			for (Event e : new Event[] { new BlockBreakEvent(player), new BlockPlaceEvent(player), new PlayerDropItemEvent(player),
					new InventoryClickEvent(player), new EntityDamageEvent(player), new PlayerCommandPreprocessEvent(player, "/spawn") })
				assertEquals(player == bob, call(e).isCancelled());
		assertFalse(call(new PlayerCommandPreprocessEvent(bob, "hi")).isCancelled());
		// Damage to an Entity that is not a Player stays uncancelled even under Bob's name.
		assertFalse(call(new EntityDamageEvent(new Entity("Bob"))).isCancelled());
	}

	@Test public void quitWhileFrozen() throws Exception {
		// The first pass turns any 'autoban: true' into false, and the second turns 'autoban:
		// false' into true.
		for (boolean autoban : new boolean[] { false, true }) {
			load("autoban: " + !autoban, "autoban: " + autoban);
			freeze(bob);
			mod.messages.clear();
			server.dispatched.clear();
			call(new PlayerQuitEvent(bob));
			assertEquals(asList(p + "§cBob left while frozen."), mod.messages);
			assertTrue(eve.messages.isEmpty() && main.frozen.isEmpty());
			assertEquals(autoban ? asList("ban Bob") : asList(), server.dispatched);
		}
		// Bob is frozen before Mod loses freeze.use, yet his quit still dispatches a ban; the
		// first 'ban Bob' remains from the loop's second pass.
		freeze(bob);
		mod.permissions.clear();
		call(new PlayerQuitEvent(bob));
		assertEquals(asList("ban Bob", "freeze Bob", "ban Bob"), server.dispatched);
	}
}
