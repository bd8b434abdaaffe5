/*
 * Handles /night the same way /day works, but sets the sender's world clock to 13000 ticks. Only
 * ops or holders of the night permission pass, no argument is read, and a console sender gets just
 * a printed error.
 */
package Command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.settings;

/**
 * Sets the sender's world to night.
 */
public class nightCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("night")) {
			
			if (sender instanceof Player) {
				Player p = (Player) sender;
				
				if (p.isOp() || p.hasPermission(settings.perm_night)) {
					p.getWorld().setTime(13000);
					p.sendMessage(settings.setnight);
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
