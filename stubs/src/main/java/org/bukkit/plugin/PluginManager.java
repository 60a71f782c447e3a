// Stand-in for Bukkit's API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }

	/**
	 * Returns the event; Bukkit's callEvent returns nothing.
	 */
	public <T extends Event> T callEvent(T event) throws ReflectiveOperationException {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(listener, event);
		return event;
	}
}
