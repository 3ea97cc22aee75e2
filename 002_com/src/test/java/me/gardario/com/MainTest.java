/*
 * Drives the plugin under test with console lines on the stub server and compares what it prints.
 * Every test goes through start, which may write an owner config.yml into the plugin's data folder
 * before loading, and then joins Steve. The tests cover saving the bundled file, experience and
 * level-up messages, and owner keys overriding bundled ones.
 */
package me.gardario.com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
	@TempDir
	Path plugins;
	Path config;

	/**
	 * A null ownerConfig leaves the data folder empty, so the plugin has to create config.yml
	 * itself.
	 */
	Server start(String ownerConfig) throws Exception {
		config = plugins.resolve("002_com/config.yml");
		if (ownerConfig != null) {
			Files.createDirectories(config.getParent());
			Files.writeString(config, ownerConfig);
		}
		Server server = new Server(plugins);
		server.load(Path.of("target/classes"));
		server.run("join Steve");
		return server;
	}

	@Test
	void deathDropsConfiguredExperience() throws Exception {
		Server server = start(null);
		// Steve is still level 0, so the server offers 0 experience; the 50 can only come from the
		// plugin's config.
		assertEquals("drops 50 experience\n", server.run("death Steve"));
		assertEquals(Files.readString(Path.of("target/classes/config.yml")), Files.readString(config));
	}

	@Test
	void experienceSendsMessage() throws Exception {
		assertEquals("[Steve] §aYou gained experience\n", start(null).run("exp Steve"));
	}

	@Test
	void levelUpSendsMessages() throws Exception {
		Server server = start(null);
		server.run("join Alex");
		assertEquals("[Steve] §6Level up!\n[Steve] §eSteve levelled up\n[Alex] §eSteve levelled up\n"
				+ "[Steve] §7Level 4\n[Alex] §7Level 4\nlevel 4, health 20.0\n", server.run("level Steve 4"));
	}

	@Test
	void ownerConfigIsKeptAndMissingKeysReadBundled() throws Exception {
		String off = "changeplayerdrop: false\nalertxpreceive: false\nalertlevelup: false\n"
				+ "broadcastlevelup: false\nshowinchat: false\nhealonlevelup: false\n";
		Server server = start(off);
		assertEquals("level 3, health 20.0\n", server.run("level Steve 3"));
		assertEquals("", server.run("exp Steve"));
		// With changeplayerdrop off, the server's own amount stays: level 3 times 7 gives 21.
		assertEquals("drops 21 experience\n", server.run("death Steve"));
		assertEquals(off, Files.readString(config));

		server = start("heallevel: 5\n");
		// Only heallevel is set, yet every message still appears, so missing keys are read from
		// the bundled defaults.
		assertEquals("[Steve] §6Level up!\n[Steve] §eSteve levelled up\n[Steve] §7Level 3\nlevel 3, health 5.0\n",
				server.run("level Steve 3"));
	}
}
