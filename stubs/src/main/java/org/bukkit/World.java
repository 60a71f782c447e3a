// Stand-in for Bukkit's API.
package org.bukkit;

public class World {
	private final int ground;

	public World(int ground) { this.ground = ground; }
	/**
	 * Fixed for any location; Bukkit looks up the highest block there.
	 */
	public int getHighestBlockYAt(Location location) { return ground; }
}
