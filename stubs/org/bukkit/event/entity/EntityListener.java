// Stand-in for the server's API.
package org.bukkit.event.entity;

import org.bukkit.event.Listener;

public class EntityListener implements Listener {
	public void onEntityDeath(EntityDeathEvent event) {
	}
}
