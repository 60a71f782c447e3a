// Stand-in for Bukkit's API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent extends org.bukkit.event.Event {
	/**
	 * Final; Bukkit's event has setMessage.
	 */
	private final String message;

	public PlayerCommandPreprocessEvent(Player player, String message) {
		super(player);
		this.message = message;
	}

	public String getMessage() { return message; }
}
