// Stand-in for Bukkit's API.
package org.bukkit.event.entity;

/**
 * Lacks Bukkit's damage and cause.
 */
public class EntityDamageEvent extends org.bukkit.event.Event {
	public EntityDamageEvent(org.bukkit.entity.Entity entity) { super(entity); }
	public org.bukkit.entity.Entity getEntity() { return entity; }
}
