// Stand-in for Bukkit's API.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	public final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();
	private final String name;

	public CommandSender(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Only added names count; Bukkit also grants permissions by default, such as to operators.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
