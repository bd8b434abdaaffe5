/*
 * Handles /bolt for an op or a holder of the bolt permission. With no argument, lightning strikes
 * the sender's own location; with one argument, it strikes the named online player in that
 * player's own world. The sender, not the target, always gets the confirmation. Any other argument
 * count gets the usage line, and a console sender only gets an error printed to standard output.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugin.settings;

/**
 * Strikes lightning at the sender or at a named online player.
 */
public class boltCommand implements CommandExecutor {

	String usage = "/bolt [player]";
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("bolt")) {
			
			if (sender instanceof Player) {
				Player p = (Player) sender;
				
				if (p.isOp() || p.hasPermission(settings.perm_bolt)) {
					if (args.length == 0) {
						p.getWorld().strikeLightning(p.getLocation());
						p.sendMessage(settings.bolt);
					} else if (args.length == 1) {
						Player t = Bukkit.getPlayer(args[0]);
						if (t != null) {
							t.getWorld().strikeLightning(t.getLocation());
							p.sendMessage(settings.bolt);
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
