/*
 * Checks that a minichest keeps its contents across a plugin restart and that breaking it clears
 * them. The plugin is enabled through the stub server. A skull owned by MHF_Chest is placed and
 * right-clicked, and five sticks go into slot 4 of the opened inventory before it closes. After
 * onDisable and a fresh enable, the plugin's Minichests map must still hold the sticks, and a
 * break event must empty that map and turn the block to air.
 */
package me.Talmedex.Minichests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainTest {
	@Test
	public void minichestKeepsItsItemsUntilBroken() {
		new File("plugins/Minichests/config.yml").delete();
		Main plugin = (Main) Server.enable();
		Player player = new Player();
		player.setOp(true);
		plugin.onCommand(player, new Command(), "minichest", new String[0]);
		plugin.onCommand(new org.bukkit.command.CommandSender() {}, null, "minichest", new String[0]);
		Block block = new Block(new Location(Bukkit.getWorld("world"), 1, 2, 3));
		block.setType(Material.SKULL);
		block.setOwner("MHF_Chest");
		Bukkit.getPluginManager().callEvent(new BlockPlaceEvent(block, player));
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
		ItemStack sticks = new ItemStack(Material.STICK, 5, (short) 0);
		player.getOpenInventory().setItem(4, sticks);
		Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(player, player.getOpenInventory()));
		plugin.onDisable();

		// A second enable builds a new PluginManager, so only listeners of the re-enabled plugin
		// receive the later break event.
		plugin = (Main) Server.enable();
		assertEquals(sticks, plugin.Minichests.get(block.getLocation()).getItem(4));
		Bukkit.getPluginManager().callEvent(new BlockBreakEvent(block, player));
		assertTrue(plugin.Minichests.isEmpty());
		assertEquals(Material.AIR, block.getType());
	}
}
