// Stand-in for the Bukkit API's Player: keeps its state and prints each change and message.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {

	private final String name;
	public boolean op, canPickupItems = true, allowFlight;
	public final Set<String> permissions = new HashSet<String>();
	public final List<String> messages = new ArrayList<String>();
	public final Set<PotionEffectType> effects = new HashSet<PotionEffectType>();
	public final Set<Player> hidden = new HashSet<Player>();
	public Location location = Bukkit.world.spawn;
	public int teleports, foodLevel = 20;
	public double health = 20;
	public final Inventory inventory, enderChest;
	public Inventory open;

	public Player(String name) {
		this.name = name;
		inventory = new Inventory(name + "'s inventory");
		enderChest = new Inventory(name + "'s ender chest");
	}

	private void did(String what) {
		System.out.println(name + " " + what);
	}

	public void sendMessage(String text) {
		messages.add(text);
		System.out.println("[" + name + "] " + text);
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Only nodes added to the set count here; Bukkit also applies defaults, such as granting ops
	 * any node whose default is op.
	 */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public World getWorld() {
		return Bukkit.world;
	}

	public Location getLocation() {
		return location;
	}

	public boolean teleport(Location to) {
		location = to;
		teleports++;
		did("teleported to " + to);
		return true;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		did("gets " + effect.getType());
		return effects.add(effect.getType());
	}

	public void removePotionEffect(PotionEffectType type) {
		did("loses " + type);
		effects.remove(type);
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.contains(type);
	}

	public void setCanPickupItems(boolean pickup) {
		did("can pick up items: " + pickup);
		canPickupItems = pickup;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		did("may fly: " + flight);
		allowFlight = flight;
	}

	public void hidePlayer(Player player) {
		did("no longer sees " + player.name);
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		did("sees " + player.name);
		hidden.remove(player);
	}

	public void setHealth(double health) {
		did("health " + health);
		this.health = health;
	}

	public void setFoodLevel(int level) {
		did("food level " + level);
		foodLevel = level;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public void openInventory(Inventory inventory) {
		did("opens " + inventory);
		open = inventory;
	}

	/**
	 * Both arguments are ignored and nothing is returned, unlike Bukkit, which returns the opened
	 * view or null.
	 */
	public void openWorkbench(Location at, boolean force) {
		openInventory(new Inventory("a crafting table"));
	}
}
