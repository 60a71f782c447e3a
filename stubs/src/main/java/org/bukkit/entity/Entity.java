// Stand-in for Bukkit's API.
package org.bukkit.entity;

public class Entity extends org.bukkit.command.CommandSender {
	public Entity(String name) { super(name); }
}
