/*
 * Handles /fly by reading the sender's allow-flight flag, setting its opposite and sending the
 * matching message, so a second call restores the first state. Only ops or holders of the fly
 * permission pass, and a console sender gets a printed error.
 */
package Command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.settings;

/**
 * Toggles whether the sender may fly.
 */
public class flyCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("fly")) {
			
			if (sender instanceof Player) {
				Player p = (Player) sender;
				
				if (p.isOp() || p.hasPermission(settings.perm_fly)) {
					if (!p.getAllowFlight()) {
						p.setAllowFlight(true);
						p.sendMessage(settings.fly_yes);
					} else {
						p.setAllowFlight(false);
						p.sendMessage(settings.fly_no);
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
