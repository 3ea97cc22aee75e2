// Stand-in for the Bukkit event sent when a player's level changes.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * No old or new level here, unlike Bukkit's getOldLevel and getNewLevel.
 */
public class PlayerLevelChangeEvent extends PlayerEvent {
	public PlayerLevelChangeEvent(Player player) {
		super(player);
	}
}
