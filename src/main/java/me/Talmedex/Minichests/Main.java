/*
 * Turns player-head blocks owned by MHF_Chest into small storage containers, each with its own
 * inventory kept in a map keyed by block location. Placing the named head adds an empty inventory,
 * right-clicking opens it, and breaking it spills the contents and removes the entry. onEnable
 * reads settings and rebuilds the map from the config, and onDisable writes the map back, so
 * chests last across restarts only through that pair. A recipe of eight sticks and a command both
 * hand out the named item.
 */
package me.Talmedex.Minichests;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.Skull;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Main plugin;
	/**
	 * This map is the only record of which skulls are minichests; lookups need the key to equal
	 * block.getLocation(), meaning the same world and whole-block coordinates.
	 */
	public HashMap<Location, Inventory> Minichests = new HashMap<Location, Inventory>();
	/**
	 * Both are player heads (damage value 3); onEnable gives each the MHF_Chest owner, and only
	 * this one also gets the configured display name.
	 */
	ItemStack Minichest = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
	ItemStack RawMinichest = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
	public int slotCount = 9;
	public String itemName = "Minichest";
	public String inventoryName = "Minichest"; 
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.getLogger().info(pdfFile.getName() + " has been disabled.");
		
		// Clearing the section first drops chests broken since the last save, which would
		// otherwise come back on the next load.
		this.getConfig().set("minichests", null);
		for(Location all : Minichests.keySet()){
			// Each chest is stored under its location's hash code, with the block coordinates and
			// world name saved beside the contents so the key itself never has to be parsed.
			this.getConfig().set("minichests." + all.hashCode() + ".contents", Minichests.get(all).getContents());
			this.getConfig().set("minichests." + all.hashCode() + ".x", all.getBlockX());
			this.getConfig().set("minichests." + all.hashCode() + ".y", all.getBlockY());
			this.getConfig().set("minichests." + all.hashCode() + ".z", all.getBlockZ());
			this.getConfig().set("minichests." + all.hashCode() + ".world", all.getWorld().getName());
		}
		this.saveConfig();
	}
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.getLogger().info(pdfFile.getName() + " has been enabled.");
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(this, this);
		this.saveDefaultConfig();
		// saveDefaultConfig runs first, so these keys come from the bundled defaults when no
		// config file exists yet.
		slotCount = this.getConfig().getInt("slotCount");
		
		itemName = this.getConfig().getString("itemName");
		inventoryName = this.getConfig().getString("inventoryName");
		
		// The meta is set after itemName is read, so the recipe output, dropped items and command
		// items all carry the configured name.
		SkullMeta MinichestMeta = (SkullMeta) Minichest.getItemMeta();
		MinichestMeta.setOwner("MHF_Chest");
		MinichestMeta.setDisplayName(itemName);
		Minichest.setItemMeta(MinichestMeta);
		SkullMeta RawMinichestMeta = (SkullMeta) RawMinichest.getItemMeta();
		RawMinichestMeta.setOwner("MHF_Chest");
		RawMinichest.setItemMeta(RawMinichestMeta);
		
		ShapedRecipe MinichestRecipe = new ShapedRecipe(Minichest);
        MinichestRecipe.shape(new String[]{"SSS", "S S", "SSS"});
        MinichestRecipe.setIngredient('S', Material.STICK);
        getServer().addRecipe(MinichestRecipe);
        
        // With no saved chests, loading stops here; the recipe is already registered by this
        // point.
        if(this.getConfig().getConfigurationSection("minichests") == null){
        	return;
        }
        for(String all : this.getConfig().getConfigurationSection("minichests").getKeys(false)){
        	int slot = 0;
        	Location loc = new Location(null, 0, 0, 0);
        	loc.setWorld(Bukkit.getWorld(this.getConfig().getString("minichests." + all + ".world")));
        	loc.setX(this.getConfig().getInt("minichests." + all + ".x"));
        	loc.setY(this.getConfig().getInt("minichests." + all + ".y"));
        	loc.setZ(this.getConfig().getInt("minichests." + all + ".z"));

        	// The list holds the contents array written by onDisable, where null entries are empty
        	// slots.
        	List<?> list = (List<?>) this.getConfig().get("minichests." + all + ".contents");
        	ItemStack[] items = list.toArray(new ItemStack[0]);
        	// Bukkit requires a chest inventory size that is a multiple of 9, so slotCount must be
        	// one.
        	Inventory inv = Bukkit.createInventory(null, slotCount, inventoryName);
        	for(ItemStack allItems : items){
        		
        		// Nulls are skipped but still advance slot, keeping items in their old positions;
        		// items past slotCount are lost, so lowering slotCount from 18 to 9 discards saved
        		// slots 9 to 17.
        		if(allItems != null)
        			if(slot < slotCount)
        				inv.setItem(slot, allItems);
        		slot++;
        	}
        	
        	Minichests.put(loc, inv);
        }

	}
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event){
		Block block = event.getBlock();
		Player player = event.getPlayer();
		// During BlockPlaceEvent the hand still holds the placed item, so its meta decides whether
		// the new skull becomes a chest; a plain MHF_Chest head without the configured name is not
		// registered.
		if(block.getType() == Material.SKULL){
			SkullMeta skullMeta = (SkullMeta) player.getItemInHand().getItemMeta();
			if(skullMeta == null)
				return;
			if(skullMeta.getOwner() == null)
				return;
			if(skullMeta.getDisplayName() == null)
				return;
			if(skullMeta.getOwner().equals("MHF_Chest") && skullMeta.getDisplayName().equals(itemName)){
				Inventory inv = Bukkit.createInventory(null, slotCount, inventoryName);
				Minichests.put(block.getLocation(), inv);
			}
		}
	}
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		Player player = event.getPlayer();
		Block block = event.getBlock();
		if (block.getType() == Material.SKULL) {
			Skull skull = (Skull) block.getState();
			// A skull that is not in the map breaks normally.
			if (!skull.hasOwner() || !skull.getOwner().equals("MHF_Chest") || !Minichests.containsKey(skull.getLocation())) {
				return;
			}
			for (ItemStack all : Minichests.get(block.getLocation())) {
				if (all != null)
					skull.getWorld().dropItemNaturally(block.getLocation(), all);
			}
			Minichests.remove(block.getLocation());
			// Cancelling the event and clearing the block by hand stops the vanilla head drop, so
			// only the named item is dropped, and only outside creative mode.
			event.setCancelled(true);
			block.setType(Material.AIR);
			skull.getWorld().playEffect(skull.getLocation(), Effect.STEP_SOUND, 54, 100);
			if (player.getGameMode() != GameMode.CREATIVE) {
				skull.getWorld().dropItemNaturally(block.getLocation(), Minichest);
			}
		}
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
			Block block = event.getClickedBlock();
			if (block.getType() == Material.SKULL) {
				Skull skull = (Skull) block.getState();
				if (!skull.hasOwner() || !skull.getOwner().equals("MHF_Chest") || !Minichests.containsKey(block.getLocation())) {
					return;
				}
				// Holders of minichests.notallowed cannot open chests unless they are operators.
				if (player.hasPermission("minichests.notallowed") && !player.isOp()) {
					return;
				}
				player.getWorld().playSound(player.getLocation(), Sound.CHEST_OPEN, 0.5F, 1.0F);
				player.openInventory(Minichests.get(skull.getLocation()));
			}
		}
	}
	@EventHandler
	public void onInventoryClose(InventoryCloseEvent event) {
		Player player = (Player) event.getPlayer();
		// Matching is by title alone, so any inventory that shares this title also plays the close
		// sound.
		if (event.getInventory().getTitle().equals(inventoryName)) {
			player.getWorld().playSound(player.getLocation(), Sound.CHEST_CLOSE, 0.5F, 1.0F);
		}
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (!(sender instanceof Player player))
			return false;
		// The item goes only to operators or holders of minichests.give, and only when the sender
		// is a player.
		if(commandLabel.equalsIgnoreCase("minichest") && (player.isOp() || player.hasPermission("minichests.give")))
			player.getInventory().addItem(Minichest);
		return false;
	}
}
