/*
 * Broadcasts a fake join announcement to the whole server for whatever name is given. A player
 * sender needs operator status or the fakejoin permission, while the console needs neither. Both
 * require exactly one argument.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.settings;

public class fakejoinCommand implements CommandExecutor {

	String usage = "/fakejoin <player>";
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("fakejoin")) {
			
			if (sender instanceof Player) {
				Player p = (Player) sender;
				
				if (p.isOp() || p.hasPermission(settings.perm_fakejoin)) {
					if (args.length == 1) {
						// The argument is not checked against real players, so any text, even an
						// unknown name, is announced as joining.
						Bukkit.broadcastMessage("" + ChatColor.YELLOW + args[0] + ChatColor.YELLOW + " join the game");
					} else {
						p.sendMessage(usage);
					}
					
				} else {
					p.sendMessage(settings.error_perm);
				}
			} else {
				// The console path has no permission check; a wrong argument count prints the
				// usage to standard output.
				if (args.length == 1) {
					Bukkit.broadcastMessage("" + ChatColor.YELLOW + args[0] + ChatColor.YELLOW + " join the game");
				} else {
					System.out.println(usage);
				}
			}
		}
		return true;
	}

}
