// Stand-in for the server's API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	private final Entity damager;

	/**
	 * No damaged entity or damage amount here.
	 */
	public EntityDamageByEntityEvent(Entity damager, DamageCause cause) {
		super(cause);
		this.damager = damager;
	}

	public Entity getDamager() {
		return this.damager;
	}
}
