// Stand-in for Bukkit's API.
package org.bukkit.configuration;

import java.io.InputStream;
import java.util.Map;

public class Configuration {
	private final Map<?, ?> root;

	public Configuration(InputStream in) { root = new org.yaml.snakeyaml.Yaml().load(in); }

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	/**
	 * A non-string value throws here; Bukkit returns its toString().
	 */
	public String getString(String path) { return (String) get(path); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
}
