// Stand-in for Bukkit's API.
package org.bukkit.scheduler;

import java.util.*;

public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<>();

	/**
	 * Delay and period are ignored, unlike Bukkit's scheduler.
	 */
	public int scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		return tasks.size();
	}

	public void cancelTask(int id) { tasks.set(id - 1, null); }

	public void tick() {
		for (Runnable task : tasks)
			if (task != null)
				task.run();
	}
}
