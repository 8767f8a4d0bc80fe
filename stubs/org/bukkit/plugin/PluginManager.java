// Stand-in for the server's API.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<EntityListener> deathListeners = new ArrayList<>();

	/**
	 * Ignores type, priority and plugin; Bukkit dispatches by them.
	 */
	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, JavaPlugin plugin) {
		this.deathListeners.add((EntityListener) listener);
	}

	public void callEvent(EntityDeathEvent event) {
		for (EntityListener listener : this.deathListeners) {
			listener.onEntityDeath(event);
		}
	}
}
