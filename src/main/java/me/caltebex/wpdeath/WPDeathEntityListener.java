/*
 * Rewrites a player's death message from configured templates. onEntityDeath skips non-player
 * deaths and finds what dealt the last damage, taking a projectile's shooter in its place. It
 * chooses a config key from that damager, or else from the damage cause, then fills the
 * placeholders of the line read for that key and sets it colourized.
 */
package me.caltebex.wpdeath;

import org.bukkit.entity.*;
import org.bukkit.event.entity.*;

public class WPDeathEntityListener extends EntityListener {
	
	// Subtypes first; each class name is a config key.
	private static final Class<?>[] MOBS = {PigZombie.class, Zombie.class, CaveSpider.class, Spider.class,
		MagmaCube.class, Slime.class, Creeper.class, Ghast.class, Giant.class, Skeleton.class, EnderDragon.class,
		Enderman.class, Blaze.class, Silverfish.class};
	
	private final WPDeathConfig config = new WPDeathConfig();
	
	public WPDeathEntityListener(WPDeath plugin) {
	}
	
	@Override
	public void onEntityDeath(EntityDeathEvent event) {
		if (!(event instanceof PlayerDeathEvent)) {
			return;
		}
		Player player = (Player) event.getEntity();
		// Null if the player took no recorded damage; causeKey then gives Unknown.
		EntityDamageEvent damage = player.getLastDamageCause();
		Entity damager = null;
		if (damage instanceof EntityDamageByEntityEvent) {
			damager = ((EntityDamageByEntityEvent) damage).getDamager();
		}
		if (damager instanceof Projectile) {
			damager = ((Projectile) damager).getShooter();
		}
		// Only a fallback: the damager branches and the mob loop below overwrite it.
		String key = this.causeKey(damage);
		String attacker = "";
		String item = "";
		String opponent = "";
		if (damager instanceof Player) {
			key = "PVP";
			attacker = ((Player) damager).getName();
			item = ((Player) damager).getItemInHand().getType().toString();
		} else if (damager instanceof Wolf) {
			Wolf wolf = (Wolf) damager;
			key = "Wolf";
			// An untamed wolf keeps the Wolf key with an empty %opponent%.
			if (wolf.isTamed() && wolf.getOwner() instanceof Player) {
				key = "PVPWolf";
				opponent = ((Player) wolf.getOwner()).getName();
			}
		} else if (damager instanceof TNTPrimed) {
			key = "TNT";
		}
		// Runs after the branches, so a listed mob wins; a null damager matches nothing.
		for (Class<?> mob : MOBS) {
			if (mob.isInstance(damager)) {
				key = mob.getSimpleName();
				break;
			}
		}
		
		String line = this.config.readList(key);
		// Without a template, the server's own message stays.
		if (line == null) {
			return;
		}
		String message = line.replace("%player%", player.getName())
				.replace("%attacker%", attacker).replace("%item%", item).replace("%opponent%", opponent);
		((PlayerDeathEvent) event).setDeathMessage(this.config.colorize(message));
	}
	
	private String causeKey(EntityDamageEvent damage) {
		if (damage == null) {
			return "Unknown";
		}
		// Causes not listed, such as ENTITY_ATTACK from an entity the listener does not match,
		// give Unknown.
		switch (damage.getCause()) {
		case FIRE:
		case FIRE_TICK:
			return "Fire";
		case LAVA:
			return "Lava";
		case FALL:
			return "Fall";
		case CONTACT:
			return "Cactus";
		case SUFFOCATION:
			return "Suffocate";
		case DROWNING:
			return "Drowning";
		case LIGHTNING:
			return "Lightning";
		case VOID:
			return "Void";
		case BLOCK_EXPLOSION:
			return "TNT";
		default:
			return "Unknown";
		}
	}
}
