/*
 * Grows a birch tree at a player's location. With no argument the tree grows at the sender, and
 * with one argument at a named online player. Only operators or holders of the pt permission may
 * use it.
 */
package Command;

import org.bukkit.Bukkit;
import org.bukkit.TreeType;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import plugin.settings;

public class planttreeCommand implements CommandExecutor {

	String usage = "/planttree [player]";
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("planttree")) {
			
			// Only player senders are handled. A console call skips every branch and just returns
			// true with no output.
			if (sender instanceof Player) {
				Player p = (Player) sender;
				
				if (p.isOp() || p.hasPermission(settings.perm_pt)) {
					if (args.length == 0) {
						// The success message is sent after the call whatever generateTree
						// returns.
						p.getWorld().generateTree(p.getLocation(), TreeType.BIRCH);
						
						p.sendMessage("§aYou plant a tree!");
					} else if (args.length == 1) {
						
						Player t = Bukkit.getPlayer(args[0]);
						if (t != null) {
							// When a target is named, the tree grows at their feet and both the
							// target and the sender receive the same message.
							t.getWorld().generateTree(t.getLocation(), TreeType.BIRCH);
							
							t.sendMessage("§a You plant a tree!");
							p.sendMessage("§a You plant a tree!");
						} else {
							p.sendMessage(settings.error_not_online);
						}
					} else {
						p.sendMessage(usage);
					}
				} else {
					p.sendMessage(settings.error_perm);
				}
			}
		}
		return true;
	}

}
