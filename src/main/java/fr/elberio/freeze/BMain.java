/*
 * Plugin entry point holding state that BEvent and BFreeze share. frozen is the list of frozen
 * player names. The prefix and the eight freeze lines are read from config when the object is
 * built, with & turned into § colour codes. onEnable registers BEvent as a listener and BFreeze as
 * the /freeze executor.
 */
package fr.elberio.freeze;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BMain extends JavaPlugin implements Listener  {

	/**
	 * Holds names, not Player objects; BFreeze adds a name only after checking it is absent, so
	 * that path adds no duplicates.
	 */
	public ArrayList<String> frozen = new ArrayList<String>();
	public String prefix = getConfig().getString("prefix").replace("&", "§") + " ";
	public String permission = getConfig().getString("permission");
	public String Pline1 = getConfig().getString("freeze.to_player.line1").replace("&", "§");
	public String Pline2 = getConfig().getString("freeze.to_player.line2").replace("&", "§");
	public String Pline3 = getConfig().getString("freeze.to_player.line3").replace("&", "§");
	public String Pline4 = getConfig().getString("freeze.to_player.line4").replace("&", "§");
	public String Pline5 = getConfig().getString("freeze.to_player.line5").replace("&", "§");
	public String Pline6 = getConfig().getString("freeze.to_player.line6").replace("&", "§");
	public String Pline7 = getConfig().getString("freeze.to_player.line7").replace("&", "§");
	public String Pline8 = getConfig().getString("freeze.to_player.line8").replace("&", "§");
	/**
	 * Joins the eight lines with a newline and a space into one message, sent by the move handler,
	 * the freeze command and the repeating task.
	 */
	public String list = Pline1+"\n "+Pline2+"\n "+Pline3+"\n "+Pline4+"\n "+Pline5+"\n "+Pline6+"\n "+Pline7+"\n "+Pline8;

	public void onEnable() {
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new BEvent(this), this);
		System.out.println(list);
        // Writes the bundled default config to disk when no config file exists yet.
        saveDefaultConfig();
        getCommand("freeze").setExecutor(new BFreeze(this));
	}
	
}
