/*
 * Rewrites player chat before it is shown. A listener registered at enable swaps text shortcuts in
 * each message for symbol strings from Symbols. The swaps run one after another, so earlier ones
 * change what later ones can match.
 */
package me.gardario.com;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	
	public void onEnable(){
		
		// Registers this plugin as its own listener; without it the chat handler is never called.
		Bukkit.getPluginManager().registerEvents(this, this);
		
	}
	
	@EventHandler
	public void onChatMessage(AsyncPlayerChatEvent e){
		String msg = e.getMessage();
		
		msg = msg.replace(":sun", Symbols.sun);
		msg = msg.replace(":cloud", Symbols.cloud);
		msg = msg.replace(":umbrella", Symbols.umbrella);
		msg = msg.replace(":snowman", Symbols.snowman);
		msg = msg.replace("o--", Symbols.comet);
		msg = msg.replace("<>", Symbols.star);
		msg = msg.replace(":4chan", Symbols.chance);
		msg = msg.replace(":dead", Symbols.dead);
		msg = msg.replace(":peace", Symbols.peace);
		msg = msg.replace(":(", Symbols.sad);
		// ':(' and ':)' are replaced before the bare ')' rule, so ':)' becomes the happy symbol
		// instead of ':' followed by the moon.
		msg = msg.replace(":)", Symbols.happy);
		msg = msg.replace(")", Symbols.moon);
		msg = msg.replace("<3", Symbols.heart);
		msg = msg.replace(":music", Symbols.music);
		msg = msg.replace(":flower", Symbols.flower);
		msg = msg.replace("!", Symbols.warn);
		msg = msg.replace(":plane", Symbols.plane);
		msg = msg.replace(":ok", Symbols.ok);
		msg = msg.replace(":no", Symbols.no);
		msg = msg.replace("->", Symbols.arrowright);
		msg = msg.replace("<-", Symbols.arrowleft);
		
		e.setMessage(msg);
		
	}
	
}
