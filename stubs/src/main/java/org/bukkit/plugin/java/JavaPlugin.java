// Stand-in for Bukkit's API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.Configuration;

public class JavaPlugin {
	/**
	 * Shared server folder; Bukkit uses a per-plugin folder.
	 */
	private final File config = new File(Bukkit.getServer().dataFolder, "config.yml");
	private Configuration loaded;

	public void onEnable() {
	}

	public Configuration getConfig() {
		if (loaded == null)
			try (InputStream in = config.exists() ? new FileInputStream(config) : getClass().getResourceAsStream("/config.yml")) {
				// One source only; Bukkit merges jar defaults.
				loaded = new Configuration(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		return loaded;
	}

	public void saveDefaultConfig() {
		if (!config.exists())
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				config.getParentFile().mkdirs();
				Files.copy(in, config.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
	}

	public Command getCommand(String name) { return Bukkit.getServer().getCommand(name); }
}
