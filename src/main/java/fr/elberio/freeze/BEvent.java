/*
 * Keeps players whose names are in the shared frozen list of BMain from acting. Each handler looks
 * up the acting player's name with an exact string match. It then cancels damage, block breaking
 * and placing, item drops, inventory clicks and slash commands. Movement is undone by resetting
 * the destination, and the freeze text is resent each time. When a frozen player quits, staff with
 * the configured permission are told, the name is dropped from the list, and a configured console
 * command can be run.
 */
package fr.elberio.freeze;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class BEvent implements Listener {
	private BMain main;
	
	public BEvent(BMain main) {
		this.main=main;
	}
	
	@EventHandler
	public void onPlayerMove(final PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if(main.frozen.contains(p.getName())) {
			// Sending the player back to where they started holds them in place without cancelling
			// the event; since this fires on every move attempt, the freeze text is resent each
			// time.
			e.setTo(e.getFrom());
			p.sendMessage(main.list);
			return;
		}
	}
	@EventHandler
	public void onEntityDamage(final EntityDamageEvent event)
	{
		// Only players are tracked, so other entities still take damage as usual.
		if (event.getEntity() instanceof Player)
		{
			Player player = (Player) event.getEntity();
			if(main.frozen.contains(player.getName())) {
				event.setCancelled(true);
			return;
			}
		}
	}
	@EventHandler
	public void onBlockBreak(final BlockBreakEvent e) {
		Player breaker = e.getPlayer();
		if(main.frozen.contains(breaker.getName())) {
			e.setCancelled(true);
			return;
		}
	}
	@EventHandler
	public void onCommand(final PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();

		// Only messages starting with a slash are blocked, so a frozen player can still chat.
		if(main.frozen.contains(p.getName()) && e.getMessage().startsWith("/")) {
			e.setCancelled(true);
		}}
	@EventHandler
	public void onPlayerDrop(final PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		if(main.frozen.contains(p.getName())) {
			e.setCancelled(true);
			return;
		}
	}
	@EventHandler
	public void onQuit(final PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if(main.frozen.contains(p.getName())) {
			for(Player joueur : Bukkit.getServer().getOnlinePlayers()) {
				// Only online players holding the configured permission get the quit notice.
				if(joueur.hasPermission(main.getConfig().getString("permission"))) {
					joueur.sendMessage(main.prefix+main.getConfig().getString("player_quit_in_freeze.message").replace("{PLAYER}", p.getName()).replace("&", "§"));
				}}
			// The name is dropped before any autoban, so a player who rejoins is no longer frozen.
			main.frozen.remove(p.getName());
			if(main.getConfig().getBoolean("player_quit_in_freeze.autoban")==true) {
				// {PLAYER} in the configured command becomes the quitting player's name, and the
				// console runs it, so no online player's permissions are involved.
				Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), main.getConfig().getString("player_quit_in_freeze.command").replace("{PLAYER}", p.getName()));	
			}
		}}
	@EventHandler
	public void onBlockPlace(final BlockPlaceEvent e) {
		Player placer = e.getPlayer();
		if(main.frozen.contains(placer.getName())) {
			e.setCancelled(true);
			return;
		}
	}
	@EventHandler
	public void onClickInventaire (InventoryClickEvent e ) {
		 final Player p =(Player) e.getWhoClicked();
		 if(main.frozen.contains(p.getName()))   {
			 e.setCancelled(true);
			 return;
		 }
	}
	}
