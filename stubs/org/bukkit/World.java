// Bukkit stand-in.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {
	public String getName() {
		return "world";
	}

	public void dropItemNaturally(Location location, ItemStack item) {
	}

	public void playEffect(Location location, Effect effect, int data, int radius) {
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}
}
