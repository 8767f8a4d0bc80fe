// Stand-in for the server's API.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Player extends Entity {
	private final String name;
	private final ItemStack itemInHand;

	public Player(String name, Material itemInHand) {
		this.name = name;
		this.itemInHand = new ItemStack(itemInHand);
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Fixed at construction, unlike a live player's changing hand.
	 */
	public ItemStack getItemInHand() {
		return this.itemInHand;
	}
}
