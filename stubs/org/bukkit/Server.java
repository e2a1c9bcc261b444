// Minecraft server stand-in.
package org.bukkit;

import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

public class Server {
	PluginManager pluginManager = new PluginManager();
	final World world = new World();

	public void addRecipe(ShapedRecipe recipe) {
	}

}
