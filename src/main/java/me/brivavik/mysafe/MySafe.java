/*
 * Bukkit plugin that logs a banner on enable and disable and pins one fixed config value on each
 * start, which is saved back on shutdown. It handles two player-only commands. "mysafe" prints an
 * info line. "addsafe" requires both the permission and operator status, takes exactly one key,
 * and runs a vanilla blockdata command as the player to set the Lock tag on the block below them.
 */
package me.brivavik.mysafe;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class MySafe extends JavaPlugin implements Listener {
	Logger console = this.getLogger();
	private FileConfiguration config;
	
	@Override
	public void onEnable() {
		
		console.info("=======================================");
		console.info("MySafe> Beginning enable...");
		console.info("=======================================");
		console.info(" ");
		console.info(" ");
		
		console.info("=======================================");
		console.info("MySafe> Plugin has been enabled.");
		console.info("Hello, and welcome to MyChest plugin! Thank you for downloading it. If you find any errors, please contact me via private message on SpigotMC forum. Do not forget to leave a good review if you like MySafe!");
		console.info("=======================================");
		
		// set overwrites whatever the file holds for this key, and saveConfig in onDisable writes
		// it back to disk.
		config = getConfig();
		config.addDefault("You-Cannot-Change-This-Option-Lol", "It`s impossible :D");
		config.set("You-Cannot-Change-This-Option-Lol", "It`s impossible :D");
		
        getServer().getPluginManager().registerEvents(this, this);
		
	}
	
	@Override
	public void onDisable() {
		
		console.info("=======================================");
		console.info("MySafe> Plugin has been disabled.");
		console.info("=======================================");
		
		this.saveConfig();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Commands are only usable by players
		if(!(sender instanceof Player))
		{
			// Returning false makes Bukkit show the command's usage text to the sender.
			return false;
		}
		
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("mysafe"))
        {
			p.sendMessage("§bMySafe> §fChest security plugin v1 (~ExampleDev)");
			return true;
			
        }
		else if(cmd.getName().equalsIgnoreCase("addsafe"))
		{
			
			// Both checks must pass, so a player with the permission who is not an operator gets
			// the no-permission message.
			if(p.hasPermission("mysafe.use") && p.isOp())
			{
				if(args == null || args.length != 1)
				{
					// Replacing & with § turns config color codes such as &a into Minecraft
					// formatting codes.
					p.sendMessage(config.getString("incorrect-usage-message").replace("&", "§"));
				}
				else
				{

					// The key ends up inside quotes, so a key like a"b is sent as a\"b.
					String key = args[0];
					
					// The success message is sent before the blockdata command runs, so the player
					// sees it whatever that command does.
					p.sendMessage(config.getString("sucefully-added-safe-message").replace("&", "§"));
					
					// Escape the key so it stays inside the NBT string literal
					String escapedKey = key.replace("\\", "\\\\").replace("\"", "\\\"");
					
					// Lock the container under the player with the given key
					Bukkit.dispatchCommand(p, "blockdata ~ ~-1 ~ {Lock:\""+escapedKey+"\"}");
					
					return true;
				}
			}
			else
			{
				p.sendMessage(config.getString("no-permission-message").replace("&", "§"));
			}
			
		}
		// Usage errors, missing permission and unknown command names all end here.
		return false;
		
	}
}
