// Stand-in for the Bukkit plugin base: its server, its data folder and its config.yml.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private Server server;
	private Path configFile;
	private URL bundledConfig;
	private FileConfiguration config;

	public void init(Server server, Path dataFolder, URL bundledConfig) {
		this.server = server;
		this.configFile = dataFolder.resolve("config.yml");
		this.bundledConfig = bundledConfig;
	}

	public void onEnable() {}

	public void onDisable() {}

	public Server getServer() {
		return server;
	}

	public void saveDefaultConfig() {
		try {
			if (!Files.exists(configFile)) {
				Files.createDirectories(configFile.getParent());
				Files.copy(bundledConfig.openStream(), configFile);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		try {
			if (config == null) {
				// Without a bundled config.yml, this fails on a null URL; Bukkit then loads the
				// config without defaults.
				config = new FileConfiguration(Files.exists(configFile) ? new Yaml().load(Files.readString(configFile)) : Map.of(),
						new Yaml().load(bundledConfig.openStream()));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return config;
	}
}
