/*
 * Loads the built plugin into the stub server, joins Steve, and expects a chat line of text codes
 * to be broadcast as symbols behind a §e colour code.
 */
package me.gardario.com;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
	@Test
	void chatCodesBecomeSymbols(@TempDir Path plugins) throws Exception {
		Server server = new Server(plugins);
		server.load(Path.of("target/classes"));
		server.run("join Steve");
		assertEquals("[Steve] <Steve> §e☼ ☺☾ <➨ ❤ hi⚠\n", server.run("chat Steve :sun :)) <-> <3 hi!"));
	}
}
