// Stand-in for the game server: loads the plug-in, fires deaths read from stdin.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return this.pluginManager;
	}

	/**
	 * Bukkit's Server has no such entry point; each stdin line names the victim and the cause,
	 * then optionally a killer class, its name or owner, and a held item.
	 */
	public static void main(String[] args) throws Exception {
		new File("plugins").mkdir();
		Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		Server server = new Server();
		plugin.initialize(server);
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] word = Arrays.copyOf(line.trim().split("\\s+"), 5);
			if (word[0].isEmpty()) {
				continue;
			}
			Entity killer = word[2] == null ? null
					: word[2].equals("Player") ? new Player(word[3], Material.valueOf(word[4] == null ? "AIR" : word[4]))
					: word[2].equals("Wolf") ? new Wolf(word[3] == null ? null : new Player(word[3], Material.AIR))
					: (Entity) Class.forName("org.bukkit.entity." + word[2]).newInstance();
			EntityDamageEvent.DamageCause cause = EntityDamageEvent.DamageCause.valueOf(word[1]);
			if (cause == EntityDamageEvent.DamageCause.PROJECTILE) {
				killer = new Projectile(killer);
			}
			Player victim = new Player(word[0], Material.AIR);
			victim.setLastDamageCause(killer == null ? new EntityDamageEvent(cause) : new EntityDamageByEntityEvent(killer, cause));
			PlayerDeathEvent death = new PlayerDeathEvent(victim, word[0] + " died");
			server.getPluginManager().callEvent(death);
			System.out.println(death.getDeathMessage());
		}
		plugin.onDisable();
	}
}
