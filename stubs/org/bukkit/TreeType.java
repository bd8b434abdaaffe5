// Stand-in for the Bukkit API's TreeType.
package org.bukkit;

public enum TreeType {
	BIRCH
}
