/*
 * Registers the chat listener for player chat at normal priority when the plugin is enabled, then
 * makes sure the config file exists. If that file is empty, it writes default banned words,
 * punishment switches and a censor message, saves, reloads and logs two settings. The listener
 * reads this configuration through getConfiguration on every chat message.
 */
package velvinex.mckgm01.ChatSentry;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.event.Event;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.config.Configuration;

public class ChatSentry extends JavaPlugin {

	public static ChatSentry plugin; 

	public final Logger logger = Logger.getLogger("Minecraft");
	public final ServerChatPlayerListener playerListener = new ServerChatPlayerListener(this);
	private Configuration config;

	public void onDisable() {
		PluginDescriptionFile pdffile = this.getDescription(); 
		logger.info(pdffile.getName() + " is now disabled.");
	}

	public void onEnable() {
		PluginManager pm = this.getServer().getPluginManager();

		pm.registerEvent(Event.Type.PLAYER_CHAT, playerListener, Event.Priority.Normal, this);

		PluginDescriptionFile pdffile = this.getDescription(); 
		logger.info(pdffile.getName() + " version " + pdffile.getVersion() + " is enabled.");

		//create the plugin folder
		new File("plugins/ChatSentry").mkdir();

		//does the config exist?
		File configFile = new File("plugins/ChatSentry/config.yml");
		//create the file if it is not already created
		if(!configFile.exists()) {
			try {
				configFile.createNewFile();
			} catch (Exception e) {
				System.out.println("Error when creating config file.");
			}	    	
		}

		config = getConfiguration();
		//write the default options when the config is empty
		if (configFile.length() == 0L) {
			List<String> words = Arrays.asList("crap", "bum", "idiot", "noob");
			config.setProperty("banned-words", words);
			// 0 is off; the listener acts on a switch only when it equals 1.
			config.setProperty("auto-kick", 0);
			config.setProperty("lightning", 0);
			config.setProperty("hurt-health", 0);
			// The listener doubles set-health and set-hunger before use, so 3 becomes 6.
			config.setProperty("set-health", 0);
			config.setProperty("hurt-hunger", 0);
			config.setProperty("set-hunger", 0);
			config.setProperty("kill", 0);
			config.setProperty("censor-message", "Sorry, but you can't say that!");
			config.save();
		}

		//load the files
		this.config.load();

		logger.info("banned-words = " + this.config.getString("banned-words"));
		logger.info("auto-kick = " + this.config.getString("auto-kick"));

	}

}
