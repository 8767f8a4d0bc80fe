// Stand-in for the server's API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDeathEvent {
	private final Entity entity;

	/**
	 * No drops list here.
	 */
	public EntityDeathEvent(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return this.entity;
	}
}
