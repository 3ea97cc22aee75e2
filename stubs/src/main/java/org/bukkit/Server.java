// Stand-in for a Bukkit server: loads plugin jars, then runs console lines such as "join Steve".
package org.bukkit;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.*;
import org.bukkit.boss.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Path pluginsFolder;
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final List<BossBar> bars = new ArrayList<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private PluginManager pluginManager = new PluginManager();
	private final StringBuilder out = new StringBuilder();

	public Server(Path pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(Path.of("plugins"));
		for (String jar : args) {
			server.load(Path.of(jar));
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			System.out.print(server.run(in.nextLine()));
		}
	}

	public void load(Path file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toUri().toURL()}, getClass().getClassLoader());
		Map<String, String> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getConstructor().newInstance();
		plugin.init(this, pluginsFolder.resolve(description.get("name")), loader.findResource("config.yml"));
		plugins.add(plugin);
		plugin.onEnable();
	}

	public String run(String line) throws Exception {
		out.setLength(0);
		String[] words = line.split(" ", 3);
		Player player = words.length > 1 ? players.get(words[1]) : null;
		switch (words[0]) {
			case "join":
				player = players.computeIfAbsent(words[1], name -> new Player(name, this));
				pluginManager.callEvent(new PlayerJoinEvent(player));
				break;
			case "chat":
				AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, words[2]);
				pluginManager.callEvent(chat);
				broadcastMessage("<" + player.getDisplayName() + "> " + chat.getMessage());
				break;
			case "exp":
				pluginManager.callEvent(new PlayerExpChangeEvent(player));
				break;
			case "level":
				player.level = Integer.parseInt(words[2]);
				pluginManager.callEvent(new PlayerLevelChangeEvent(player));
				print("level " + player.level + ", health " + player.health);
				break;
			case "death":
				player.killer = words.length > 2 ? players.get(words[2]) : null;
				PlayerDeathEvent death = new PlayerDeathEvent(player, Math.min(player.level * 7, 100));
				pluginManager.callEvent(death);
				print("drops " + death.getDroppedExp() + " experience");
				break;
			case "disable":
				plugins.forEach(JavaPlugin::onDisable);
				pluginManager = new PluginManager();
				break;
			case "bars":
				bars.forEach(bar -> print(bar.toString()));
				break;
			default:
				print("unknown line: " + line);
		}
		return out.toString();
	}

	public void print(String line) {
		out.append(line).append('\n');
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Only players receive the message here and nothing is returned; Bukkit's broadcastMessage
	 * also reaches the console and returns the number of recipients.
	 */
	public void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
	}

	/**
	 * Colour, style and flags are ignored here; Bukkit applies them to the new bar.
	 */
	public BossBar createBossBar(String title, BarColor color, BarStyle style, BarFlag... flags) {
		BossBar bar = new BossBar(title);
		bars.add(bar);
		return bar;
	}
}
