// Stand-in for the server's API.
package org.bukkit;

public enum Material {
	AIR, BOW, WOOD_SWORD, STONE_SWORD, IRON_SWORD, GOLD_SWORD, DIAMOND_SWORD
}
