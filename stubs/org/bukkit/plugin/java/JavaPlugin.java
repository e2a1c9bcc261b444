// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.logging.Logger;
import lombok.Getter;
import lombok.SneakyThrows;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

@Getter
public abstract class JavaPlugin {
	final PluginDescriptionFile description = new PluginDescriptionFile();
	final Logger logger = Logger.getLogger(description.getName());
	final Server server = Bukkit.getServer();
	final File file = new File("plugins/" + description.getName(), "config.yml");
	YamlConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	@SneakyThrows
	public void saveDefaultConfig() {
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		}
	}

	/**
	 * Loads only the file, without Bukkit's defaults from the bundled config.yml.
	 */
	public YamlConfiguration getConfig() {
		if (config == null)
			config = YamlConfiguration.loadConfiguration(file);
		return config;
	}

	/**
	 * Exceptions propagate, where Bukkit logs the save failure.
	 */
	@SneakyThrows
	public void saveConfig() {
		getConfig().save(file);
	}
}
