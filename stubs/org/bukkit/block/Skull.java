// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.World;

public interface Skull {
	boolean hasOwner();

	String getOwner();

	Location getLocation();

	World getWorld();
}
