package org.bukkit.configuration.file;

import java.util.*;

/** Stand-in for the Bukkit API's FileConfiguration, with flat keys. */
public class FileConfiguration extends LinkedHashMap<String, Object> {
	public void addDefault(String path, Object value) {
		putIfAbsent(path, value);
	}

	public void set(String path, Object value) {
		put(path, value);
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}
}
