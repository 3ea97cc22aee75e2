// Stand-in for a Bukkit boss bar: a title, visible or not, and the players who see it.
package org.bukkit.boss;

import java.util.LinkedHashSet;
import java.util.Set;
import org.bukkit.entity.Player;

public class BossBar {
	private String title;
	private boolean visible;
	private final Set<Player> players = new LinkedHashSet<>();

	public BossBar(String title) {
		this.title = title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void addPlayer(Player player) {
		players.add(player);
	}

	public void removeAll() {
		players.clear();
	}

	@Override
	public String toString() {
		return "'" + title + "' " + (visible ? "visible " : "hidden ") + players;
	}
}
