/*
 * Handles /ec: once the op-or-permission check passes, the sender's own ender chest is opened in
 * their view and a confirmation is sent. No argument is read, so only one's own chest can be
 * opened. A console sender gets an error printed to standard output.
 */
package Command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.settings;

/**
 * Opens the sender's own ender chest.
 */
public class ecCommand implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("ec")) {
			
			if (sender instanceof Player) {
				Player p = (Player) sender;
				
				if (p.isOp() || p.hasPermission(settings.perm_ec)) {
					p.openInventory(p.getEnderChest());
					p.sendMessage(settings.open_ec);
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
