package Command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import plugin.settings;

/**
 * Sends the list of commands to any sender, with no permission check.
 */
public class aucCommand implements CommandExecutor {

	/**
	 * Always returns true, so Bukkit never shows a usage line; console senders get the list too.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("auc")) {
			sender.sendMessage(settings.auc_list);
		}
		return true;
	}

}
