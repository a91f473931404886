package velvinex.mckgm01.ChatSentry;

import java.util.Iterator;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.util.config.Configuration;

/**
 * Checks each chat message against banned-words and applies whichever punishments config.yml sets
 * to 1.
 */
public class ServerChatPlayerListener extends PlayerListener {

	public static ChatSentry plugin; 
	private Configuration config;

	public ServerChatPlayerListener(ChatSentry instance) {
		plugin = instance;
	}

	@Override
	public void onPlayerChat(PlayerChatEvent chat) {
		Player p = chat.getPlayer();
		String message = chat.getMessage();
		String message_lower = message.toLowerCase();

		config = plugin.getConfiguration();
		// Reloaded on every message, so edits to config.yml apply without a restart.
		config.load();

		//Pick up all options and store info from config
		int autokick_active = config.getInt("auto-kick", 0);
		int smite_active = config.getInt("lightning", 0);
		int health_active = config.getInt("hurt-health", 0);
		int amount = config.getInt("set-health", 0);
		int hungeramount = config.getInt("set-hunger", 0);
		int hunger_active = config.getInt("hurt-hunger", 0);
		int kill = config.getInt("kill", 0);
		String censor = (String) config.getProperty("censor-message");
		// Both values are doubled before use, e.g. set-health 3 gives health 6.
		amount = amount * 2;
		hungeramount = hungeramount * 2;

		//Get banned words from config and store them in a list
		List<Object> words = config.getList("banned-words");

		//Check one at a time the banned words list
		Iterator<Object> iter = words.iterator();
		// Each matching word repeats the whole response, so a message with two banned words is
		// punished twice.
		while(iter.hasNext()) {
			// Matching is a substring test on the lowercased message: "bum" also matches "Bumble".
			String word = (String) iter.next(); //Type cast Object to String

			//Punish players without the bypass permission who used a banned word
			if ( message_lower.contains(word.toLowerCase()) && !p.hasPermission("ChatSentry.bypass") ) {
				p.sendMessage(censor);
				chat.setCancelled(true);
				//auto kick if autokick_active is 1
				if ( autokick_active == 1 ) {
					p.kickPlayer("You were kicked for including a banned word in your chat message.");
				}
				
				Location Location = null;
				//Smite 'em
				if (smite_active == 1) {
					Location = p.getLocation();
					p.getWorld().strikeLightning(Location);
				}
				
				//Hurt their hunger lvl
				if ( hunger_active == 1 ) {
					p.setFoodLevel(hungeramount);
				}
				
				//Hurt their health
				if ( health_active == 1 ) {
					p.setHealth(amount);
				}
				
				//Kill 'em
				if ( kill == 1 ) {
					// Runs after set-health, so kill wins when both are enabled.
					p.setHealth(0);
				}
				 
			}
			
		}

	}

}
