/*
 * Bukkit plugin entry point that registers an entity-death listener at normal priority when
 * enabled, makes sure the config file exists, and logs the version on load and unload.
 */
package me.caltebex.wpdeath;

import java.util.logging.Logger;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class WPDeath extends JavaPlugin {
	
	private final WPDeathEntityListener wpEntityListener = new WPDeathEntityListener(this);
	
	public static final Logger log = Logger.getLogger("WPDeath");
	
	private WPDeathConfig config = new WPDeathConfig();
	
	private Listener wpDeathEntityListener;
	
	@Override
	public void onEnable() {
		PluginManager pm = this.getServer().getPluginManager();
        
        pm.registerEvent(Event.Type.ENTITY_DEATH, this.wpEntityListener , Event.Priority.Normal, this);
        
		this.config.checkConfig();
	    
	    // The logged version is the in-memory field on the config object, not a value read back
	    // from config.yml.
	    log.info("[WPDeath] " + this.config.version + " Loaded");
	}
	
	@Override
	public void onDisable() {
		log.info("[WPDeath] " + this.config.version + " Unloaded");	
	}

}
