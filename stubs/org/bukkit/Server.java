// Minecraft server stand-in: enables the plugin that plugin.yml names, and disables it when input ends.
package org.bukkit;

import java.io.OutputStream;
import lombok.SneakyThrows;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	PluginManager pluginManager;
	final World world = new World();

	/**
	 * Only prints the recipe, where Bukkit's server registers it for crafting.
	 */
	public void addRecipe(ShapedRecipe recipe) {
		System.out.println("Recipe added: " + recipe);
	}

	@SneakyThrows
	public static JavaPlugin enable() {
		Bukkit.server.pluginManager = new PluginManager();
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).getConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	@SneakyThrows
	public static void main(String[] args) {
		JavaPlugin plugin = enable();
		System.in.transferTo(OutputStream.nullOutputStream());
		plugin.onDisable();
	}
}
