// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;

public class Player {

	public final List<String> done = new ArrayList<>();
	private final String name;
	private final boolean op;
	private final World world;
	private final Location location = new Location();

	public Player(String name, boolean op, World world) {
		this.name = name;
		this.op = op;
		this.world = world;
	}

	private void did(String line) {
		System.out.println(line);
		done.add(line);
	}

	/**
	 * Ignores the permission name: every permission is granted exactly when the player is op.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		did("to " + name + ": " + message);
	}

	public void kickPlayer(String message) {
		did(name + " is kicked: " + message);
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return world;
	}

	public void setHealth(int health) {
		did(name + " health " + health);
	}

	public void setFoodLevel(int foodLevel) {
		did(name + " food level " + foodLevel);
	}

}
