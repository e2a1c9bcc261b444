// Bukkit stand-in.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import lombok.Data;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

@Data
public class Player implements CommandSender {
	final Inventory inventory = new Inventory(36, "Player");
	final Set<String> permissions = new HashSet<>();
	Location location = new Location(Bukkit.getWorld("world"), 0, 0, 0);
	GameMode gameMode;
	boolean op;
	Inventory openInventory;

	/**
	 * Always slot 0, where Bukkit uses the selected hotbar slot.
	 */
	public ItemStack getItemInHand() {
		return inventory.getItem(0);
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}
}
