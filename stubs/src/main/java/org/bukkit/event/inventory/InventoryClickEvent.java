// Stand-in for Bukkit's API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public class InventoryClickEvent extends org.bukkit.event.Event {
	public InventoryClickEvent(Player player) { super(player); }
	/**
	 * Bukkit returns HumanEntity here.
	 */
	public Player getWhoClicked() { return getPlayer(); }
}
