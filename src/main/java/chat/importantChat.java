/*
 * Intercepts chat messages that start with an important marker and rebroadcasts them as a red
 * banner to every online player.
 */
package chat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import plugin.settings;

public class importantChat implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		
		Player p = e.getPlayer();
		
		// "@im" is a prefix of "@important", so any message starting with "@im", such as "@image",
		// matches.
		if (e.getMessage().startsWith("@important") || e.getMessage().startsWith("@im")) {
			// Cancelling before the permission check keeps a marked message out of normal chat
			// even when the sender is refused.
			e.setCancelled(true);
			
			if (p.hasPermission(settings.perm_im) || p.isOp()) {
				for (Player players : Bukkit.getOnlinePlayers()) {
					// The marker text is kept in the broadcast.
					players.sendMessage("" + ChatColor.DARK_RED + "\n\n\n" + "[IMPORTANT!]:   " + ChatColor.WHITE + e.getMessage() + ChatColor.DARK_RED + "   [IMPORTANT!]" + "\n\n\n");
				}
			} else {
				p.sendMessage(settings.error_perm);
			}
		}
	}
	
}
