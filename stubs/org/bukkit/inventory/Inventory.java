// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Iterator;
import lombok.Getter;

@Getter
public class Inventory implements Iterable<ItemStack> {
	final ItemStack[] contents;
	final String title;

	public Inventory(int size, String title) {
		contents = new ItemStack[size];
		this.title = title;
	}

	public ItemStack getItem(int slot) {
		return contents[slot];
	}

	public void setItem(int slot, ItemStack item) {
		contents[slot] = item;
	}

	/**
	 * Unlike Bukkit, never merges stacks; a full inventory throws.
	 */
	public void addItem(ItemStack item) {
		setItem(Arrays.asList(contents).indexOf(null), item);
	}

	public Iterator<ItemStack> iterator() {
		return Arrays.asList(contents).iterator();
	}
}
