// Stand-in for the server's API.
package org.bukkit.event;

public class Event {
	public enum Type {
		ENTITY_DEATH
	}

	public enum Priority {
		Normal
	}
}
