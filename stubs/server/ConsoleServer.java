// Stand-in for the Minecraft server: loads the plugin that plugin.yml names, then runs typed lines
// as the README shows, until standard input ends.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {

	static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Bukkit.players = new LinkedHashMap<String, Player>();
		Bukkit.world = new World();
		Bukkit.pluginManager = new PluginManager();
		Map<String, Object> yml = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put((String) name, new PluginCommand((String) name));
		}
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				run(line.trim());
			} catch (Exception e) {
				System.out.println(e);
			}
		}
		plugin.onDisable();
	}

	static Player player(String name) {
		// Any name typed becomes an online player on its first mention, keyed in lower case; a
		// real server has only players who joined.
		return Bukkit.players.computeIfAbsent(name.toLowerCase(), k -> new Player(name));
	}

	public static void run(String line) throws Exception {
		String[] w = line.split(" +");
		if (line.isEmpty()) {
			return;
		} else if (w[0].equals("op")) {
			player(w[1]).op = true;
		} else if (w[0].equals("perm")) {
			player(w[1]).permissions.add(w[2]);
		} else if (w[0].equals("move")) {
			Player p = player(w[1]);
			int teleports = p.teleports;
			Bukkit.pluginManager.callEvent(new PlayerMoveEvent(p));
			// Cancelling a PlayerMoveEvent is not checked here, unlike Bukkit, where a cancelled
			// move keeps the player in place.
			if (p.teleports == teleports) {
				p.location = new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
			}
			System.out.println(p.getName() + " is at " + p.location);
		} else if (w[0].equals("break") || w[0].equals("place")) {
			Player p = player(w[1]);
			Event e = w[0].equals("break") ? new BlockBreakEvent(p) : new BlockPlaceEvent(p);
			Bukkit.pluginManager.callEvent(e);
			System.out.println(w[0] + " cancelled: " + e.isCancelled());
		} else if (w[0].endsWith(">")) {
			Player p = player(w[0].substring(0, w[0].length() - 1));
			String text = line.substring(w[0].length()).trim();
			if (text.startsWith("/")) {
				command(p, text.substring(1));
			} else {
				AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, text);
				Bukkit.pluginManager.callEvent(e);
				if (!e.isCancelled()) {
					Bukkit.broadcastMessage("<" + p.getName() + "> " + text);
				}
			}
		} else {
			command(System.out::println, line.startsWith("/") ? line.substring(1) : line);
		}
	}

	static void command(CommandSender sender, String text) {
		String[] w = text.split(" +");
		PluginCommand cmd = plugin.getCommand(w[0].toLowerCase());
		if (cmd == null) {
			System.out.println("Unknown command: " + w[0]);
		} else {
			cmd.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
		}
	}
}
