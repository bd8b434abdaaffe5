/*
 * Handles /food: an op or a holder of the food permission has their food level set to 20, a full
 * bar, whatever it was before. Arguments are ignored, and a console sender gets only a printed
 * error.
 */
package Command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.settings;

/**
 * Fills the sender's food level.
 */
public class foodCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("food")) {
			
			if (sender instanceof Player) {
				Player p = (Player) sender;
				
				if (p.isOp() || p.hasPermission(settings.perm_food)) {
					p.setFoodLevel(20);
					p.sendMessage(settings.food);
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
