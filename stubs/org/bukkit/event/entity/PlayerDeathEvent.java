// Stand-in for the server's API.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent extends EntityDeathEvent {
	private String deathMessage;

	public PlayerDeathEvent(Player player, String deathMessage) {
		super(player);
		this.deathMessage = deathMessage;
	}

	public String getDeathMessage() {
		return this.deathMessage;
	}

	/**
	 * Only stores the text; nothing shows it.
	 */
	public void setDeathMessage(String deathMessage) {
		this.deathMessage = deathMessage;
	}
}
