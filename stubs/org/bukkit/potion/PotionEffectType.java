// Stand-in for the Bukkit API's PotionEffectType.
package org.bukkit.potion;

public enum PotionEffectType {
	SLOW, BLINDNESS, NIGHT_VISION, DOLPHINS_GRACE
}
