/*
 * Routes chat messages starting with "@staff" into a private channel instead of public chat. Only
 * senders with the send permission or operator status can post, and only online players with the
 * show permission or operator status receive the message.
 */
package chat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import plugin.settings;

public class staffchat implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		
		Player p = e.getPlayer();
		
		if (e.getMessage().startsWith("@staff")) {
			// The event is cancelled before the permission check, so a refused message never
			// reaches public chat.
			e.setCancelled(true);

			if (p.hasPermission(settings.perm_staff_send) || p.isOp()) {
				for (Player players : Bukkit.getOnlinePlayers()) {
					if (players.hasPermission(settings.perm_staff_show) || players.isOp()) {
						// Every occurrence of "@staff" in the message is removed, not only the
						// leading one, and the space after it remains.
						players.sendMessage("\n\n" + ChatColor.RED + "[" + ChatColor.AQUA + p.getName() +ChatColor.RED + "] : " + ChatColor.WHITE + e.getMessage().replaceAll("@staff", "") + "\n\n");
					}
					
				}
			}
			else {
				p.sendMessage(settings.error_perm);
			}
		} 
	}
	
}
