/*
 * Runs the plugin through the stub server's command loop on scripted input, then checks the whole
 * output and that a hand-edited config option was reset on disk.
 */
package me.brivavik.mysafe;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import java.util.Map;

import org.bukkit.Bukkit;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class MySafeTest {
	@Test
	public void runsEachJobThroughTheServer() throws Exception {
		Path config = Paths.get("plugins/MySafe/config.yml");
		Files.createDirectories(config.getParent());
		Files.write(config, "You-Cannot-Change-This-Option-Lol: edited".getBytes());
		// Al is not in main's arguments, so has no permission; the bare last line is the
		// console's, and the assertion shows it prints nothing.
		System.setIn(new ByteArrayInputStream("Al /mysafe\nOp /addsafe my\\\"key\nOp /addsafe\nAl /addsafe k\n/addsafe k".getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[] {"Op"});
		assertEquals("§bMySafe> §fChest security plugin v1 (~ExampleDev)\n§aSafe added.\n[Server] /blockdata ~ ~-1 ~ {Lock:\"my\\\\\\\"key\"}\n§cUsage: /addsafe <key>\n§cNo permission.\n", out.toString("UTF-8"));
		Map<String, String> saved = new Yaml().load(Files.newInputStream(config));
		assertEquals("It`s impossible :D", saved.get("You-Cannot-Change-This-Option-Lol"));
	}
}
