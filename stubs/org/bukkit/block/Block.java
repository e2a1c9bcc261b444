// Bukkit stand-in.
package org.bukkit.block;

import lombok.Data;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

@Data
public class Block implements Skull {
	final Location location;
	Material type;
	String owner;

	public boolean hasOwner() {
		return owner != null;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Returns the block itself, not a Bukkit state snapshot.
	 */
	public Block getState() {
		return this;
	}
}
