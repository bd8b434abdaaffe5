// Stand-in for the Bukkit API's ChatColor.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), YELLOW('e'), DARK_RED('4'), WHITE('f'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
