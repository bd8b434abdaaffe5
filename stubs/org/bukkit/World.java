// Stand-in for the Bukkit API's World: keeps and prints what happened where.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {

	public final Location spawn = new Location(0, 64, 0);
	public final List<String> done = new ArrayList<String>();
	public long time;

	private void did(String what) {
		done.add(what);
		System.out.println(what);
	}

	public boolean createExplosion(Location at, float power) {
		did("explosion " + power + " at " + at);
		return true;
	}

	public boolean generateTree(Location at, TreeType type) {
		did(type + " tree at " + at);
		return true;
	}

	/**
	 * Unlike Bukkit, which spawns and returns a lightning entity, this only records and prints the
	 * call.
	 */
	public void strikeLightning(Location at) {
		did("lightning at " + at);
	}

	public void setTime(long time) {
		this.time = time;
		did("time set to " + time);
	}
}
