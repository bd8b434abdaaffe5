/*
 * Handles /invsee for an op or a holder of the invsee permission. Exactly one argument must name
 * an online player, whose inventory is then opened in the sender's view. An offline name gives the
 * not-online message, and no argument or several arguments give the usage line. A console sender
 * gets a printed error.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.settings;

/**
 * Opens a named online player's inventory to the sender.
 */
public class invseeCommand implements CommandExecutor {

	String usage = "/invsee <player>";
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("invsee")) {
			
			if (sender instanceof Player) {
				Player p = (Player) sender;
				
				if (p.isOp() || p.hasPermission(settings.perm_invsee)) {
					if (args.length == 1) {
						Player t = Bukkit.getPlayer(args[0]);
						if (t != null) {
							p.openInventory(t.getInventory());
							p.sendMessage(settings.open_inv);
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
				System.out.println(settings.error_player);
			}
		}
		return true;
	}

}
