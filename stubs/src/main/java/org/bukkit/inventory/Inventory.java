// Stand-in for Bukkit's API.
package org.bukkit.inventory;

/**
 * Interface in Bukkit.
 */
public class Inventory {
	public final int size;
	public final String title;

	public Inventory(int size, String title) {
		this.size = size;
		this.title = title;
	}
}
