// Stand-in for the server's API.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {
	private Server server;

	public void initialize(Server server) {
		this.server = server;
	}

	/**
	 * Null until initialize runs.
	 */
	public Server getServer() {
		return this.server;
	}

	public abstract void onEnable();

	public abstract void onDisable();
}
