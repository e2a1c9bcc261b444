// Bukkit stand-in.
package org.bukkit.event.inventory;

import lombok.Data;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * Holds an Inventory where Bukkit's holds an InventoryView.
 */
@Data
public class InventoryCloseEvent {
	final Player player;
	final Inventory inventory;
}
