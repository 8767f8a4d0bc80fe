/*
 * JUnit tests that enable the plug-in on the stub server before each test, starting with no config
 * file. They then fire player deaths through the plug-in manager and check the death messages, the
 * log lines and the written config. Several tests overwrite config.yml after enabling and expect
 * the new templates at the next death.
 */
package me.caltebex.wpdeath;

import static org.bukkit.event.entity.EntityDamageEvent.DamageCause.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.junit.*;

public class WPDeathTest {
	/**
	 * A relative path, so the config lands under the JVM's working directory.
	 */
	private static final Path CONFIG = Paths.get("plugins/WPDeath/config.yml");
	private final List<String> logged = new ArrayList<>();
	private final Server server = new Server();
	private final WPDeath plugin = new WPDeath();

	@Before
	public void enable() throws Exception {
		// ArrayList.add returns true, so every record is both kept here and still logged.
		WPDeath.log.setFilter(record -> this.logged.add(record.getMessage()));
		new File("plugins").mkdir();
		// Starting with no file makes each test's onEnable write the defaults afresh.
		Files.deleteIfExists(CONFIG);
		this.plugin.initialize(this.server);
		this.plugin.onEnable();
	}

	private String die(Entity damager, EntityDamageEvent.DamageCause cause) {
		Player steve = new Player("Steve", Material.AIR);
		// A null cause leaves no damage recorded; a null damager gives damage with no entity.
		steve.setLastDamageCause(cause == null ? null : damager == null ? new EntityDamageEvent(cause)
				: new EntityDamageByEntityEvent(damager, cause));
		PlayerDeathEvent event = new PlayerDeathEvent(steve, "Steve died");
		this.server.getPluginManager().callEvent(event);
		return event.getDeathMessage();
	}

	@Test
	public void enableWritesDefaultsOnlyWhenMissing() throws Exception {
		assertTrue(this.logged.contains("[WPDeath] 0.5 Loaded"));
		List<String> lines = Files.readAllLines(CONFIG);
		assertEquals("  version: 0.5", lines.get(1));
		assertEquals(28, lines.stream().filter(line -> line.endsWith(":")).count());
		// A second enable must leave a hand-written file untouched.
		Files.write(CONFIG, "Fall: [kept]".getBytes());
		this.plugin.onEnable();
		assertEquals("[Fall: [kept]]", Files.readAllLines(CONFIG).toString());
	}

	@Test
	public void disableLogsUnloaded() {
		this.plugin.onDisable();
		assertTrue(this.logged.contains("[WPDeath] 0.5 Unloaded"));
	}

	@Test
	public void pvpDeathFillsPlaceholdersAndColours() {
		String message = this.die(new Player("Alex", Material.DIAMOND_SWORD), ENTITY_ATTACK);
		// The message is the failure text; only the coloured ends are fixed here.
		assertTrue(message, message.startsWith("§ESteve §2") && message.endsWith(" §9Alex §2using §3DIAMOND_SWORD"));
	}

	@Test
	public void editedConfigShowsAtNextDeath() throws Exception {
		Files.write(CONFIG, "Fall: ['&4%player% fell']".getBytes());
		assertEquals("§4Steve fell", this.die(null, FALL));
		// Lava has no key in the edited file, so the default message stays.
		assertEquals("Steve died", this.die(null, LAVA));
	}

	@Test
	public void keyFollowsTheLastDamage() throws Exception {
		Files.write(CONFIG, ("{PVPWolf: ['%opponent%'], Wolf: [Wolf], PigZombie: [PigZombie], Skeleton: [Skeleton],"
				+ " Unknown: [Unknown]}").getBytes());
		assertEquals("Alex", this.die(new Wolf(new Player("Alex", Material.AIR)), ENTITY_ATTACK));
		assertEquals("Wolf", this.die(new Wolf(null), ENTITY_ATTACK));
		assertEquals("PigZombie", this.die(new PigZombie(), ENTITY_ATTACK));
		assertEquals("Skeleton", this.die(new Projectile(new Skeleton()), PROJECTILE));
		assertEquals("Unknown", this.die(null, CUSTOM));
		assertEquals("Unknown", this.die(null, null));
		// Must return quietly, as the listener ignores deaths of non-players.
		this.server.getPluginManager().callEvent(new EntityDeathEvent(new Zombie()));
	}
}
