// Stand-in for the server's API.
package org.bukkit.entity;

public class Projectile extends Entity {
	private final Entity shooter;

	public Projectile(Entity shooter) {
		this.shooter = shooter;
	}

	public Entity getShooter() {
		return this.shooter;
	}
}
