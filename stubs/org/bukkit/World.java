// Bukkit stand-in.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {
	public String getName() {
		return "world";
	}

	/**
	 * Only prints; Bukkit spawns a dropped item entity.
	 */
	public void dropItemNaturally(Location location, ItemStack item) {
		System.out.println("Dropped at " + location + ": " + item);
	}

	public void playEffect(Location location, Effect effect, int data, int radius) {
		System.out.println("Effect " + effect + " at " + location);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("Sound " + sound + " at " + location);
	}
}
