// Stand-in for the server's API.
package org.bukkit.event.entity;

public class EntityDamageEvent {
	public enum DamageCause {
		CONTACT, ENTITY_ATTACK, PROJECTILE, SUFFOCATION, FALL, FIRE, FIRE_TICK, LAVA, DROWNING,
		BLOCK_EXPLOSION, ENTITY_EXPLOSION, VOID, LIGHTNING, SUICIDE, STARVATION, CUSTOM
	}

	private final DamageCause cause;

	/**
	 * Holds only the cause, no damaged entity.
	 */
	public EntityDamageEvent(DamageCause cause) {
		this.cause = cause;
	}

	public DamageCause getCause() {
		return this.cause;
	}
}
