// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class World {

	public final List<Location> strikes = new ArrayList<>();

	/**
	 * Bukkit spawns a strike; here it only prints and records the location.
	 */
	public void strikeLightning(Location location) {
		System.out.println("Lightning strikes");
		strikes.add(location);
	}

}
