// Stand-in for a Bukkit server: enables the plug-in in plugin.yml, then chats "name: message" lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public final World world = new World();
	public JavaPlugin plugin;
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void load() throws Exception {
		new File("plugins").mkdir();
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.initialize(this, description, new File("plugins", description.getName()));
		plugin.onEnable();
	}

	/**
	 * Not in Bukkit, where Server is an interface: builds a player who is op when the name starts
	 * with "@", hands the event to every listener and prints uncancelled chat.
	 */
	public PlayerChatEvent chat(String name, String message) {
		String player = name.replace("@", "");
		PlayerChatEvent event = new PlayerChatEvent(new Player(player, name.startsWith("@"), world), message);
		pluginManager.listeners.forEach(listener -> listener.onPlayerChat(event));
		if (!event.isCancelled()) {
			System.out.println("<" + player + "> " + message);
		}
		return event;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = console.readLine()) != null) {
			String[] chat = line.split(": ", 2);
			if (chat.length == 2) {
				server.chat(chat[0], chat[1]);
			}
		}
		server.plugin.onDisable();
	}

}
