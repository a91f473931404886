/*
 * Runs the plug-in's enable, config and chat handling through the stub Server, then checks the
 * lines it logs, the chat events it cancels and what it does to players. Before each test,
 * config.yml is deleted, a root-logger handler starts copying messages into logged, and
 * server.load() enables the plug-in. Tests then edit the file's text and chat through server.
 */
package velvinex.mckgm01.ChatSentry;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

// Each job through the stand-in server, from a fresh config.yml.
public class ChatSentryTest {

	private final File config = new File("plugins/ChatSentry/config.yml");
	private final List<String> logged = new ArrayList<>();
	private final Server server = new Server();

	@Before
	public void freshConfig() throws Exception {
		config.delete();
		// Catches records from any logger that passes them up to the root, so the plug-in's log
		// lines land in logged in order.
		Logger.getLogger("").addHandler(new Handler() {
			public void publish(LogRecord record) { logged.add(record.getMessage()); }
			public void flush() {}
			public void close() {}
		});
		server.load();
	}

	/**
	 * String.replace swaps every occurrence, so one call can change several settings at once.
	 */
	private void edit(String from, String to) throws Exception {
		Files.write(config.toPath(), new String(Files.readAllBytes(config.toPath())).replace(from, to).getBytes());
	}

	@Test
	public void enableWritesDefaultsAndDisable() {
		server.plugin.onDisable();
		assertEquals(Arrays.asList("ChatSentry version 1.0 is enabled.", "banned-words = [crap, bum, idiot, noob]",
				"auto-kick = 0", "ChatSentry is now disabled."), logged);
	}

	@Test
	public void keepsConfigAndCensorsInAnyCaseButNotOps() throws Exception {
		edit("noob", "Noob");
		edit("kill: 0", "");
		new Server().load();
		// The first load logged three lines, at indexes 0 to 2, so the reload's enable line is
		// index 3 and its banned-words line is index 4.
		assertEquals("banned-words = [crap, bum, idiot, Noob]", logged.get(4));
		assertTrue(server.chat("Steve", "you nOOb").isCancelled());
		assertFalse(server.chat("Steve", "hello").isCancelled());
		assertFalse(server.chat("@Alex", "noob").isCancelled());
	}

	@Test
	public void punishesAsTheEditedConfigSets() throws Exception {
		edit(": 0", ": 1");
		Player steve = server.chat("Steve", "noob").getPlayer();
		assertEquals(Arrays.asList("to Steve: Sorry, but you can't say that!", "Steve is kicked: You were kicked for including a banned word in your chat message.",
				"Steve food level 2", "Steve health 2", "Steve health 0"), steve.done);
		assertEquals(Arrays.asList(steve.getLocation()), server.world.strikes);
	}

}
