/*
 * Shows player kill messages on five boss bars that are shared by every online player. When one
 * player kills another, the configured message is filled in with both display names and written to
 * the next bar in turn, tracked by the status field across events. Joins and kills add every
 * online player to all bars, and joins also make the bars visible. On disable, every player is
 * detached from all bars.
 */
package me.gardario.com;

import org.bukkit.Bukkit;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	/**
	 * Index from 0 to 4 of the bar that gets the next message. Only updateMessages changes it.
	 */
	int status = 0;
	
	/**
	 * These bars are created when the plugin instance is constructed, before onEnable runs, and
	 * start with empty titles.
	 */
	BossBar bar1 = Bukkit.getServer().createBossBar("", BarColor.BLUE, BarStyle.SOLID);
	BossBar bar2 = Bukkit.getServer().createBossBar("", BarColor.BLUE, BarStyle.SOLID);
	BossBar bar3 = Bukkit.getServer().createBossBar("", BarColor.BLUE, BarStyle.SOLID);
	BossBar bar4 = Bukkit.getServer().createBossBar("", BarColor.BLUE, BarStyle.SOLID);
	BossBar bar5 = Bukkit.getServer().createBossBar("", BarColor.BLUE, BarStyle.SOLID);
	
	public void onEnable()
	{
	    if(getConfig().getBoolean("clearOnLoad"))
	        clearTitle();
	    saveDefaultConfig();
	    getConfig().options().copyDefaults(true);
	    // Registering this instance sends join and death events to its handlers below.
	    getServer().getPluginManager().registerEvents(this, this);
	}
	
	public void onDisable()
	{
		bar1.removeAll();
		bar2.removeAll();
		bar3.removeAll();
		bar4.removeAll();
		bar5.removeAll();
	}
	
	@EventHandler
    public void onPlayerJoin(PlayerJoinEvent e)
    {
        // Adds every online player to the bars, not only the one who joined.
        updateVisibility(true);
        updatePlayers();
    }
	
	public void updateVisibility(Boolean visible)
    {
        if (visible)
        {
            bar1.setVisible(true);
            bar2.setVisible(true);
            bar3.setVisible(true);
            bar4.setVisible(true);
            bar5.setVisible(true);
        }
        else
        {
            bar1.setVisible(false);
            bar2.setVisible(false);
            bar3.setVisible(false);
            bar4.setVisible(false);
            bar5.setVisible(false);
        }
    }
	
	public void clearTitle()
	{
		bar1.setTitle("");
		bar2.setTitle("");
		bar3.setTitle("");
		bar4.setTitle("");
		bar5.setTitle("");
	}
	
	@EventHandler
	public void onKill(PlayerDeathEvent e)
	{
		Player p = e.getEntity().getPlayer();
		// getKiller is null unless a player did the killing, and instanceof is false for null, so
		// other deaths change no bar.
		Player k = e.getEntity().getKiller();
		
		if (k instanceof Player)
		{
			updateMessages(k, p);
			updatePlayers();
		}
	}
	
	public void updatePlayers()
    {
        for (Player player : Bukkit.getOnlinePlayers())
        {
            bar1.addPlayer(player);
            bar2.addPlayer(player);
            bar3.addPlayer(player);
            bar4.addPlayer(player);
            bar5.addPlayer(player);
        }
    }
	
	public String generateText(Player k, Player p)
    {
        String text = "";
        // Adds one leading space per unit of margin, so margin 3 gives three spaces. A margin of 0
        // or less adds none.
        for (int i = 0; i < getConfig().getInt("margin"); i++)
        {
            text = text + " ";
        }
        // For example, "&c%killer% slew %victim%" with players K and V becomes "§cK slew V".
        text = text + getConfig().getString("killMessage").replaceAll("&", "§").replaceAll("%killer%", k.getDisplayName()).replaceAll("%victim%", p.getDisplayName());
        return text;
    }
	
	// Writes the message to the next bar in turn and wraps around after "maxMessages" bars (at most five)
	public void updateMessages(Player k, Player p)
    {
        switch (status)
        {
            case 0:
            {
                bar1.setTitle(generateText(k, p));
                // With maxMessages 3, status goes 0, 1, 2 and then back to 0, so bars four and
                // five keep their old titles.
                if(getConfig().getInt("maxMessages") == 1)
        		{
            		status = 0;
            		break;
        		}
                status = 1;
                break;
            }
                
            case 1:
            {
            	bar2.setTitle(generateText(k, p));
            	// The values 1 to 4 end the cycle early, each in its own case. Any other value
            	// cycles through all five bars.
            	if(getConfig().getInt("maxMessages") == 2)
        		{
            		status = 0;
            		break;
        		}
            	status = 2;
        		break;
            }
                
            case 2:
            {
            	bar3.setTitle(generateText(k, p));
            	if(getConfig().getInt("maxMessages") == 3)
        		{
            		status = 0;
            		break;
        		}
            	status = 3;
            	break;
            }
            case 3:
            {
            	bar4.setTitle(generateText(k, p));
            	if(getConfig().getInt("maxMessages") == 4)
        		{
            		status = 0;
            		break;
        		}
            	status = 4;
            	break;
            }
            
            case 4:
            {
            	bar5.setTitle(generateText(k, p));
                // The fifth bar always wraps back to the first.
                status = 0;
                break;
            }
        }
    }
}
