// Stand-in for Bukkit's API.
package org.bukkit.event;

import org.bukkit.entity.*;

public class Event {
	protected final Entity entity;
	private boolean cancelled;

	public Event(Entity entity) { this.entity = entity; }
	public Player getPlayer() { return (Player) entity; }
	public boolean isCancelled() { return cancelled; }
	/**
	 * Any event here can be cancelled; in Bukkit only Cancellable events can.
	 */
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
