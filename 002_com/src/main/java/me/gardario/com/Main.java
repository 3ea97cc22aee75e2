/*
 * Bukkit plugin that adjusts experience drops on death and reacts to experience and level changes
 * with player messages, server broadcasts or healing. Each handler first checks its own boolean
 * switch in the config, so every feature can be turned off independently, and values are re-read
 * from the config on each event.
 */
package me.gardario.com;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        // The bundled config is written only if none exists yet, and defaults fill keys missing
        // from the loaded file.
        saveDefaultConfig();
        getConfig().options().copyDefaults(true);
        getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {
        if (getConfig().getBoolean("changeplayerdrop")) {
            e.getKeepLevel();
            // A missing "playerxpdrop" key yields 0 from getInt, so no experience drops.
            e.setDroppedExp(getConfig().getInt("playerxpdrop"));
        }
    }

    @EventHandler
    public void onXpReceive(PlayerExpChangeEvent e) {
        if (getConfig().getBoolean("alertxpreceive")) {
            // Ampersands become section signs so colour codes written in the config render in
            // chat.
            e.getPlayer().sendMessage(getConfig().getString("playerreceivexp").replaceAll("&", "§"));
        }
    }

    @EventHandler
    public void onLevelUp(PlayerLevelChangeEvent e) {
        // PlayerLevelChangeEvent fires on any level change, including losses.
        if (getConfig().getBoolean("alertlevelup")) {
            e.getPlayer().sendMessage(getConfig().getString("levelup").replaceAll("&", "§"));
        }
        if (getConfig().getBoolean("broadcastlevelup")) {
            // Colour codes are converted before the name is inserted, so ampersands in display
            // names are left as they are.
            e.getPlayer().getServer().broadcastMessage(getConfig().getString("broadcastlevel").replaceAll("&", "§").replaceAll("%player%", e.getPlayer().getDisplayName()));
        }
        if (getConfig().getBoolean("showinchat")) {
            e.getPlayer().getServer().broadcastMessage(getConfig().getString("chatformat").replaceAll("&", "§").replaceAll("%level%", Integer.toString(e.getPlayer().getLevel())));
        }
        if (getConfig().getBoolean("healonlevelup")) {
            // Health is set to the configured value rather than increased by it.
            e.getPlayer().setHealth(getConfig().getInt("heallevel"));
        }
    }

}
