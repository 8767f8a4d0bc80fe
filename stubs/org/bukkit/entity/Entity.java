// Stand-in for the server's API.
package org.bukkit.entity;

import org.bukkit.event.entity.EntityDamageEvent;

public class Entity {
	private EntityDamageEvent lastDamageCause;

	/**
	 * Null until setLastDamageCause is called; damage never sets it here.
	 */
	public EntityDamageEvent getLastDamageCause() {
		return this.lastDamageCause;
	}

	public void setLastDamageCause(EntityDamageEvent event) {
		this.lastDamageCause = event;
	}
}
