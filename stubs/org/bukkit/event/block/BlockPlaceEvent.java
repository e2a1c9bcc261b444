// Bukkit stand-in.
package org.bukkit.event.block;

import lombok.Data;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Carries only block and player, no placed item.
 */
@Data
public class BlockPlaceEvent {
	final Block block;
	final Player player;
	boolean cancelled;
}
