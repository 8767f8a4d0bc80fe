// Stand-in for the game server.
package org.bukkit;

import org.bukkit.plugin.*;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return this.pluginManager;
	}
}
