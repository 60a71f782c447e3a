// Stand-in for Bukkit's API.
package org.bukkit.event.block;

public class BlockPlaceEvent extends org.bukkit.event.Event {
	public BlockPlaceEvent(org.bukkit.entity.Player player) { super(player); }
}
