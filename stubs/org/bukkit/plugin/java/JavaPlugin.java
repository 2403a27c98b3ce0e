package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit API's JavaPlugin. */
public abstract class JavaPlugin {
	private final FileConfiguration config = new FileConfiguration();
	private File configFile;

	public void init(File dataFolder) throws IOException {
		configFile = new File(dataFolder, "config.yml");
		config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		if (configFile.exists()) {
			config.putAll(new Yaml().load(new FileInputStream(configFile)));
		}
	}

	/**
	 * A new object on each call, unlike Bukkit's single shared server.
	 */
	public Bukkit getServer() {
		return new Bukkit();
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try {
			Files.write(configFile.toPath(), new Yaml().dumpAsMap(config).getBytes("UTF-8"));
		} catch (IOException e) {
			// Bukkit logs a failed save instead of throwing.
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}
}
