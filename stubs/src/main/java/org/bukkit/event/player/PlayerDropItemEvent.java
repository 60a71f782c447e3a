// Stand-in for Bukkit's API.
package org.bukkit.event.player;

public class PlayerDropItemEvent extends org.bukkit.event.Event {
	public PlayerDropItemEvent(org.bukkit.entity.Player player) { super(player); }
}
