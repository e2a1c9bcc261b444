// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import org.bspfsystems.yamlconfiguration.serialization.ConfigurationSerializable;
import org.bspfsystems.yamlconfiguration.serialization.ConfigurationSerialization;
import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

@Data
@RequiredArgsConstructor
public class ItemStack implements ConfigurationSerializable {
	static {
		ConfigurationSerialization.registerClass(ItemStack.class);
	}

	final Material type;
	final int amount;
	final short durability;
	/**
	 * Every stack gets a SkullMeta, whatever its type, unlike Bukkit.
	 */
	SkullMeta itemMeta = new SkullMeta();

	public ItemStack(Map<String, Object> map) {
		this(Material.valueOf((String) map.get("type")), (int) map.get("amount"), ((Integer) map.get("durability")).shortValue());
		itemMeta.setOwner((String) map.get("owner"));
		itemMeta.setDisplayName((String) map.get("name"));
	}

	/**
	 * Writes owner and name as top-level keys; Bukkit nests meta under its own key.
	 */
	public Map<String, Object> serialize() {
		Map<String, Object> map = new HashMap<>();
		map.put("type", type.name());
		map.put("amount", amount);
		map.put("durability", durability);
		map.put("owner", itemMeta.getOwner());
		map.put("name", itemMeta.getDisplayName());
		return map;
	}
}
