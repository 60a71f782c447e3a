// Stand-in for Bukkit's API.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.Inventory;

public class Player extends Entity {
	private final boolean onGround;
	private Location location;
	private Inventory open;

	public Player(String name, Location location, boolean onGround) {
		super(name);
		this.location = location;
		this.onGround = onGround;
	}

	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public boolean isOnGround() { return onGround; }
	public void teleport(Location location) { this.location = location; }
	public void openInventory(Inventory inventory) { open = inventory; }
	public void closeInventory() { open = null; }
	/**
	 * Null when closed; Bukkit then gives the player's own inventory view.
	 */
	public Inventory getOpenInventory() { return open; }
}
