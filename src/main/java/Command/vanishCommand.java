/*
 * Handles /vanish for an op or a holder of the vanish permission. The executor keeps its own list
 * of hidden players. A sender not on the list is added and hidden from each player online at that
 * moment; a sender on the list is removed and shown to each of them again. Either way the sender
 * gets the matching message. A console sender gets only a printed error.
 */
package Command;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.settings;

/**
 * Toggles whether the sender is hidden from every online player.
 */
public class vanishCommand implements CommandExecutor {

	/**
	 * Players currently hidden, toggled in and out as cageCommand toggles its caged ones.
	 */
	ArrayList<Player> vanished = new ArrayList<Player>();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("vanish")) {
			
			if (sender instanceof Player) {
				Player p = (Player) sender;
				
				if (p.isOp() || p.hasPermission(settings.perm_vanish)) {
					// Membership in this list, not any player's view, decides which way the toggle
					// goes.
					if (!vanished.contains(p)) {
						vanished.add(p);
						for (Player players : Bukkit.getOnlinePlayers()) {
							players.hidePlayer(p);
						}
						p.sendMessage(settings.invis_yes);
					} else {
						vanished.remove(p);
						for (Player players : Bukkit.getOnlinePlayers()) {
							players.showPlayer(p);
						}
						p.sendMessage(settings.invis_no);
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
