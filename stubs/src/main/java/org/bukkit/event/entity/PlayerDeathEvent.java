// Stand-in for the Bukkit event sent when a player dies.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class PlayerDeathEvent extends PlayerEvent {
	private int droppedExp;

	public PlayerDeathEvent(Player player, int droppedExp) {
		super(player);
		this.droppedExp = droppedExp;
	}

	public Player getEntity() {
		return getPlayer();
	}

	public boolean getKeepLevel() {
		// Fixed here; Bukkit's keepLevel starts false and setKeepLevel changes it.
		return false;
	}

	public int getDroppedExp() {
		return droppedExp;
	}

	public void setDroppedExp(int droppedExp) {
		this.droppedExp = droppedExp;
	}
}
