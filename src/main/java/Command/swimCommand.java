/*
 * Handles /swim by toggling dolphin's grace on the sender. Whether the sender has the effect right
 * now decides between adding and removing it, and the matching message is sent. Only ops or
 * holders of the swim permission pass, and a console sender gets a printed error.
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
 * Toggles the dolphin's grace effect, faster swimming, on the sender.
 */
public class swimCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("swim")) {
			
			if (sender instanceof Player) {
				Player p = (Player) sender;
				
				if (p.isOp() || p.hasPermission(settings.perm_swim)) {
					if (!p.hasPotionEffect(PotionEffectType.DOLPHINS_GRACE)) {
						// As in /nv, the duration of 99999999 ticks is about 58 days at 20 ticks a
						// second, and amplifier 0 is the first level.
						p.addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 99999999, 0));
						p.sendMessage(settings.swim_yes);
					} else {
						p.removePotionEffect(PotionEffectType.DOLPHINS_GRACE);
						p.sendMessage(settings.swim_no);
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
