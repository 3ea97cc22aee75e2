// Stand-in for the Bukkit event sent when a player gains experience.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * No experience amount here, unlike Bukkit's getAmount.
 */
public class PlayerExpChangeEvent extends PlayerEvent {
	public PlayerExpChangeEvent(Player player) {
		super(player);
	}
}
