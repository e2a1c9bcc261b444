// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import lombok.RequiredArgsConstructor;
import lombok.ToString;
import org.bukkit.Material;

@ToString
@RequiredArgsConstructor
public class ShapedRecipe {
	final ItemStack result;
	String[] shape;
	final Map<Character, Material> ingredients = new HashMap<>();

	/**
	 * No row checks, unlike Bukkit, which validates the shape.
	 */
	public void shape(String... shape) {
		this.shape = shape;
	}

	public void setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
	}
}
