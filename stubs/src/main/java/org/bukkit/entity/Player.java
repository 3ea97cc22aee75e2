// Stand-in for a Bukkit player: what it is sent prints on the console.
package org.bukkit.entity;

import org.bukkit.Server;

public class Player {
	private final String name;
	private final Server server;
	public int level;
	public double health = 20;
	public Player killer;

	public Player(String name, Server server) {
		this.name = name;
		this.server = server;
	}

	public String getDisplayName() {
		return name;
	}

	public int getLevel() {
		return level;
	}

	/**
	 * There is no range check here; Bukkit throws for health below zero or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public Player getPlayer() {
		return this;
	}

	public Player getKiller() {
		return killer;
	}

	public Server getServer() {
		return server;
	}

	public void sendMessage(String message) {
		server.print("[" + name + "] " + message);
	}

	@Override
	public String toString() {
		return name;
	}
}
