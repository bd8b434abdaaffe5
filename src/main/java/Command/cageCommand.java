/*
 * Toggles a "cage" on a player: slowness and blindness effects, no item pickup, and membership in
 * a shared list. The same instance also listens for events, and its move, block-break and
 * block-place handlers consult that list to pin caged players in place and block their building. A
 * second cage call on someone already listed reverses the state, so each call flips it. The
 * command and its listeners only stay consistent if this one object is registered both as the
 * executor and as the listener.
 */
package Command;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import plugin.settings;

public class cageCommand implements CommandExecutor, Listener {

	/**
	 * This list is the sole record of who is caged, and both the toggle decision and every
	 * listener read it. It is held in memory only, so it empties when the object is recreated.
	 */
	ArrayList<Player> caged = new ArrayList<Player>();
	String usage = "/cage [player]";
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("cage")) {
			if (sender instanceof Player) {
				
				Player p = (Player) sender;
				
				if (p.isOp() || p.hasPermission(settings.perm_cage)) {
					if (args.length == 0) {
						// Membership decides the direction of the toggle: if the sender is absent
						// they are caged, and if present they are released.
						if (!caged.contains(p)) {
							
							caged.add(p);
							
							// A duration of 99999999 ticks is about 57.9 days at 20 ticks per
							// second (99999999 / 20 ≈ 5,000,000 seconds), so the effects outlast
							// any normal session.
							p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 99999999, 99999999));
							p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 99999999, 99999999));
							p.setCanPickupItems(false);
							
							p.sendMessage(settings.caged_yes);
							
						} else {
							
							p.removePotionEffect(PotionEffectType.SLOW);
							p.removePotionEffect(PotionEffectType.BLINDNESS);
							
							p.sendMessage(settings.caged_no);
							
							p.setCanPickupItems(true);
							caged.remove(p);
						}
						
					} else if (args.length == 1) {
							Player t = Bukkit.getPlayer(args[0]);
							if (t != null) {
								// Targeting another player follows the same toggle rule, and both
								// the target and the sender get the resulting message.
								if (!caged.contains(t)) {
									
									t.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 99999999, 99999999));
									t.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 99999999, 99999999));
									t.setCanPickupItems(false);
									
									t.sendMessage(settings.caged_yes);
									
									caged.add(t);
									
									p.sendMessage(settings.caged_yes);
									
								} else {
									t.removePotionEffect(PotionEffectType.SLOW);
									t.removePotionEffect(PotionEffectType.BLINDNESS);
									
									t.setCanPickupItems(true);
									caged.remove(t);
									
									t.sendMessage(settings.caged_no);
									
									p.sendMessage(settings.caged_no);
								}
							} else {
								p.sendMessage(settings.error_not_online);
							}
						
					} else {
						p.sendMessage(usage);
					}
				} else {
					p.sendMessage(settings.error_perm);
				}
			} else {
				if (args.length == 1) {
					Player t = Bukkit.getPlayer(args[0]);
					
					if (t == null) {
						System.out.println(settings.error_not_online);
					} else if (!caged.contains(t)) {
						// From the console, a new target is only added to the list, with no potion
						// effects, pickup change or message. The listeners still freeze them and
						// block their building.
						caged.add(t);
					} else {
						t.removePotionEffect(PotionEffectType.SLOW);
						t.removePotionEffect(PotionEffectType.BLINDNESS);
						t.setCanPickupItems(true);
						caged.remove(t);
					}
				} else {
					// The console must give exactly one name; any other count prints the
					// player-only error text.
					System.out.println(settings.error_player);
				}
			}
		}
		return true;
	}
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		
		if (caged.contains(p)) {
			// Teleporting the player to their current location on each move event returns them to
			// where they stood, which holds them in place.
			p.teleport(p.getLocation());
		}
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		
		if (caged.contains(p)) {
			// Cancelling the event keeps the block intact, and the place handler below does the
			// same for placement.
			e.setCancelled(true);
		}

	}
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		
		if (caged.contains(p)) {
			e.setCancelled(true);
		}
		
	}

}
