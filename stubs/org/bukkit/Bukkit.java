package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit API and a Minecraft server. */
public class Bukkit {
	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.init(new File("plugins", description.get("name")));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			int at = words[0].startsWith("/") ? 0 : 1;
			CommandSender sender = at == 0 ? System.out::println : new Player(Arrays.asList(args).contains(words[0]));
			String name = words[at].substring(1);
			plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(words, at + 1, words.length));
		}
		plugin.onDisable();
	}

	/**
	 * Only prints the command line after a "[Server] /" prefix and returns true, unlike Bukkit,
	 * which runs the command.
	 */
	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		System.out.println("[Server] /" + commandLine);
		return true;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}
}
