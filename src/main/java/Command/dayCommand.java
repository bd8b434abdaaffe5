/*
 * Handles /day for an op or a holder of the day permission by setting the clock of the sender's
 * world to 1000 ticks. Arguments are ignored. Others get the permission error, and a console
 * sender only gets an error printed to standard output.
 */
package Command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.settings;

/**
 * Sets the sender's world to day.
 */
public class dayCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("day")) {
			
			if (sender instanceof Player) {
				Player p = (Player) sender;
				
				if (p.isOp() || p.hasPermission(settings.perm_day)) {
					p.getWorld().setTime(1000);
					p.sendMessage(settings.setday);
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
