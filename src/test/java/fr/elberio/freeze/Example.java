package fr.elberio.freeze;

import org.bukkit.*;
import org.bukkit.entity.Player;

/** Loads the plugin as a server does; staff then freeze a player. */
public class Example {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(java.nio.file.Files.createTempDirectory("plugins").toFile());
		World world = new World(64);
		Player staff = new Player("Staff", new Location(world, 0, 64, 0), true);
		Player bob = new Player("Bob", new Location(world, 0, 80, 0), false);
		staff.permissions.add("freeze.use");
		server.join(staff);
		server.join(bob);
		server.dispatchCommand(staff, "freeze Bob");
	}
}
