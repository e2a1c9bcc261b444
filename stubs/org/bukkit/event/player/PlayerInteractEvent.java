// Bukkit stand-in.
package org.bukkit.event.player;

import lombok.Data;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/**
 * Has no item or block face, unlike Bukkit's.
 */
@Data
public class PlayerInteractEvent {
	final Player player;
	final Action action;
	final Block clickedBlock;
}
