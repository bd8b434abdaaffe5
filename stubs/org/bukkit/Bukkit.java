// Stand-in for the Bukkit API's Bukkit: the online players, the one world and the plugin manager.
package org.bukkit;

import java.util.Collection;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	public static Map<String, Player> players;
	public static World world;
	public static PluginManager pluginManager;

	public static Player getPlayer(String name) {
		// Exact name only, unlike Bukkit's prefix match.
		return players.get(name.toLowerCase());
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void broadcastMessage(String text) {
		for (Player p : getOnlinePlayers()) {
			p.sendMessage(text);
		}
		System.out.println(text);
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
