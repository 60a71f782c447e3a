// Stand-in for a Bukkit server; it runs no ban.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final CommandSender console = new CommandSender("CONSOLE");
	public final List<String> dispatched = new ArrayList<>();
	public File dataFolder;
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, Command> commands = new HashMap<>();

	public Server() { Bukkit.server = this; }

	public JavaPlugin load(File pluginsFolder) throws Exception {
		Map<?, ?> yml;
		try (InputStream in = getClass().getResourceAsStream("/plugin.yml")) {
			yml = new Yaml().load(in);
		}
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
			commands.put((String) name, new Command((String) name));
		dataFolder = new File(pluginsFolder, (String) yml.get("name"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
		return plugin;
	}

	public void join(Player player) { players.put(player.getName(), player); }
	/**
	 * Exact name match; Bukkit's getPlayer also matches a partial name, ignoring case.
	 */
	public Player getPlayer(String name) { return players.get(name); }
	public Collection<Player> getOnlinePlayers() { return players.values(); }
	public Command getCommand(String name) { return commands.get(name); }
	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }

	/**
	 * Records every line, then matches the label exactly; Bukkit's command map also resolves
	 * aliases and ignores case.
	 */
	public boolean dispatchCommand(CommandSender sender, String line) {
		dispatched.add(line);
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
