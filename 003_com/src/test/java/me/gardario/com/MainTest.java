/*
 * Checks the plugin's five boss bars through the stub server's bars line. Each test starts with
 * Steve and then Alex joined, optionally over an owner config.yml, and compares every bar's title,
 * visibility and viewers. Kills fill the bars in order, maxMessages wraps back to the first bar,
 * and margin pads the titles on the left.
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

	Server start(String ownerConfig) throws Exception {
		if (ownerConfig != null) {
			Path config = plugins.resolve("003_com/config.yml");
			Files.createDirectories(config.getParent());
			Files.writeString(config, ownerConfig);
		}
		Server server = new Server(plugins);
		server.load(Path.of("target/classes"));
		server.run("join Steve");
		server.run("join Alex");
		return server;
	}

	static String bars(String... titles) {
		String text = "";
		for (String title : titles) {
			text += "'" + title + "' visible [Steve, Alex]\n";
		}
		return text;
	}

	static final String ALEX = "§cSteve §7killed §cAlex";

	@Test
	void joinShowsEveryPlayerAllBars() throws Exception {
		Server server = start(null);
		// A repeat join must not list Steve twice.
		server.run("join Steve");
		assertEquals(bars("", "", "", "", ""), server.run("bars"));
		server.run("disable");
		// After disable, every bar is hidden and has no viewers.
		assertEquals("'' visible []\n".repeat(5), server.run("bars"));
	}

	@Test
	void killsFillTheBarsInTurn() throws Exception {
		Server server = start(null);
		server.run("death Steve Alex");
		// A death with no killer must leave every bar unchanged.
		server.run("death Alex");
		server.run("death Alex Steve");
		assertEquals(bars("§cAlex §7killed §cSteve", ALEX, "", "", ""), server.run("bars"));
	}

	@Test
	void maxMessagesWrapsAndMarginPads() throws Exception {
		Server server = start("maxMessages: 1\n");
		server.run("death Steve Alex");
		server.run("death Alex Steve");
		// With maxMessages 1, the second kill overwrites the first bar instead of filling the
		// second.
		assertEquals(bars(ALEX, "", "", "", ""), server.run("bars"));

		server = start("maxMessages: 2\nmargin: 3\n");
		server.run("death Steve Alex");
		server.run("death Alex Steve");
		server.run("death Alex Steve");
		// The third kill wraps back to bar one, so both bars carry the same text, each after three
		// spaces of margin.
		assertEquals(bars("   " + ALEX, "   " + ALEX, "", "", ""), server.run("bars"));
	}
}
