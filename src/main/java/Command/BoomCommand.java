/*
 * Handles the boom command by creating a power-3 explosion at a player's location. A player who is
 * an operator or has the boom permission targets themselves with no argument, or a named online
 * player with one argument. A console sender skips the permission check, must name exactly one
 * target, and gets its feedback on standard output instead of in chat.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.settings;

public class BoomCommand implements CommandExecutor {

	String usage = "/boom [player]";
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("boom")) {
			
			if (sender instanceof Player) {
				Player p = (Player) sender;
				
				if (p.isOp() || p.hasPermission(settings.perm_boom)) {
					if (args.length == 0) {
						// The explosion is centred on the sender's own location, so it goes off
						// where they stand.
						p.getWorld().createExplosion(p.getLocation(), 3);
						p.sendMessage("" + ChatColor.AQUA + "You" + "§c blow up!");
					} else if (args.length == 1) {
						// The lookup only finds players who are currently online; otherwise it
						// returns null and the not-online message is sent.
						Player t = Bukkit.getPlayer(args[0]);
						if (t != null) {
							t.getWorld().createExplosion(t.getLocation(), 3);
							
							p.sendMessage("" + ChatColor.AQUA + t.getName() + "§c blow up!");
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
				// The console path has no permission check, and any argument count other than one
				// prints the usage text.
				if (args.length == 1) {
					Player t = Bukkit.getPlayer(args[0]);
					if (t != null) {
						t.getWorld().createExplosion(t.getLocation(), 3);
						
						System.out.println(t.getName() + " blow up!");
					} else {
						System.out.println(settings.error_not_online);
					}
				} else {
					System.out.println(usage);
				}
			}
		}
		// Always returns true, as each branch sends its own usage or error text.
		return true;
	}

}
