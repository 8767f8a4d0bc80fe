// Stand-in for the server's API.
package org.bukkit.entity;

public class Wolf extends Entity {
	private final Entity owner;

	public Wolf(Entity owner) {
		this.owner = owner;
	}

	/**
	 * Tamed exactly when an owner was given.
	 */
	public boolean isTamed() {
		return this.owner != null;
	}

	public Entity getOwner() {
		return this.owner;
	}
}
