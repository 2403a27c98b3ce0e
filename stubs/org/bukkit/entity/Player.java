package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/** Stand-in for the Bukkit API's Player. */
public class Player implements CommandSender {
	private final boolean op;

	public Player(boolean op) {
		this.op = op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(message);
	}

	/**
	 * Ignores the name and returns op, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public boolean isOp() {
		return op;
	}
}
