/*
 * Handles /nv by toggling night vision: if the sender lacks the effect it is added, otherwise it
 * is removed, with the matching message either way. Only ops or holders of the nv permission pass,
 * and a console sender gets a printed error.
 */
package Command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import plugin.settings;

/**
 * Toggles night vision on the sender.
 */
public class nvCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("nv")) {
			
			if (sender instanceof Player) {
				Player p = (Player) sender;
				
				if (p.isOp() || p.hasPermission(settings.perm_nv)) {
					if (!p.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
						// The duration is in ticks, so 99999999 is about 58 days at 20 ticks a
						// second; amplifier 0 is the first level.
						p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 99999999, 0));
						p.sendMessage(settings.nv_yes);
					} else {
						p.removePotionEffect(PotionEffectType.NIGHT_VISION);
						p.sendMessage(settings.nv_no);
					}
				} else {
					p.sendMessage(settings.error_perm);
				}
			} else {
				System.out.println(settings.error_player);
			}
		}
		return true;
	}

}
