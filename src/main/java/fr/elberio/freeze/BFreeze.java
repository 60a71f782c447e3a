/*
 * Runs /freeze as a toggle. The sender must be a player holding the configured permission, and the
 * first argument names an online target. A target already in BMain.frozen is removed and both
 * sides are messaged. Otherwise a target without the permission is added, moved down to the top
 * block of its column if airborne, and shown the freeze text. BEvent reads the same list to block
 * actions, and the optional repeating task stops once the name leaves it.
 */
package fr.elberio.freeze;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public class BFreeze implements CommandExecutor {

	private BMain main;
	public BFreeze(BMain main) {
		this.main = main;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Console senders get this message and fall through to return false.
		if(!(sender instanceof Player)) {
			sender.sendMessage("You should be a Player to do that !");
		} 
		else {
			Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("freeze")){ 
			// A sender without the permission gets no message; returning true also suppresses the
			// usage text.
			if(!sender.hasPermission(main.getConfig().getString("permission"))) return true;
			if(args.length == 0){
	        	p.sendMessage(main.prefix+main.getConfig().getString("unvalid_command").replace("&", "§"));
	        	return true;
	            }		
			Player target = Bukkit.getServer().getPlayer(args[0]);
			// getPlayer only finds online players, so an offline or unknown name lands here.
			if(target==null){
	        	p.sendMessage(main.prefix+main.getConfig().getString("unvalid_player").replace("&", "§"));
	        	return true;
	        	}
			// Running the command on an already frozen name unfreezes it, and the repeating task
			// cancels itself on its next run.
			if(main.frozen.contains(target.getName())) {
				 main.frozen.remove(target.getName());
				 p.sendMessage(main.prefix+main.getConfig().getString("unfreeze.to_mod").replace("{PLAYER}", target.getName()).replace("&", "§"));
					       // A hundred blank lines push earlier chat out of view before the
					       // unfreeze text.
					       for(int i = 0; i < 100; ++i)
				        	  target.sendMessage("");
				        target.sendMessage(main.getConfig().getString("unfreeze.to_player").replace("&", "§")); 
				        target.closeInventory();
				       return true;
			 }
			// Targets holding the moderator permission are never frozen; the else branch repeats
			// the same test, so it always runs when this one fails.
			if(!target.hasPermission(main.getConfig().getString("permission"))) {
			
			main.frozen.add(target.getName());
			}else if(target.hasPermission(main.getConfig().getString("permission"))) {
        	p.sendMessage(main.getConfig().getString("bypass_player").replace("&", "§"));
        	return true;}
			
			
			p.sendMessage(main.prefix+main.getConfig().getString("freeze.to_mod.line1").replace("{PLAYER}", target.getName()).replace("&", "§"));
			p.sendMessage(main.prefix+main.getConfig().getString("freeze.to_mod.line2").replace("&", "§"));
	        	   for(int i = 0; i < 100; ++i)
	        		   target.sendMessage("");
	        			target.sendMessage(main.list); 

				        BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
				        // y comes from the highest block at the target's x and z, so the teleport
				        // puts an airborne player on top of that column.
				        double x = target.getLocation().getX(), y = target.getWorld().getHighestBlockYAt(target.getLocation()), z = target.getLocation().getZ();
				        Location ground = new Location(target.getWorld(), x, y, z);
				        if(!target.isOnGround()) {
				            target.teleport(ground);
				        	}
				// With antiSelfDestruct on, a repeating task reopens the empty menu and resends
				// the text for as long as the name stays frozen, then cancels itself.
				if(main.getConfig().getBoolean("antiSelfDestruct")==true) {
				        // A one-slot array lets the anonymous Runnable read the task id that is
				        // only known after scheduling, since captured locals must be effectively
				        // final.
				        final int[] task = new int[1];
				        task[0] = scheduler.scheduleSyncRepeatingTask(main, new Runnable() {
				        	public void run() {
				                if(main.frozen.contains(target.getName())) {
				                target.openInventory(new BGUI().getMenu());
				                target.sendMessage(main.list);   
				                } else scheduler.cancelTask(task[0]);
				            }
				         }, 0, 0);
				         return true;
				       }
				return true;
				}}
			// Reached for console senders and for any other command name.
			return false;

		}
		
}
