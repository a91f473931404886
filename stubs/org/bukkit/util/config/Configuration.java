// Stand-in for the Bukkit API.
package org.bukkit.util.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class Configuration {

	private final File file;
	private Map<String, Object> root = new LinkedHashMap<>();

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		try {
			root = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void save() {
		try {
			Files.write(file.toPath(), new Yaml().dump(root).getBytes());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Getters read one top-level key; Bukkit splits dotted paths.
	 */
	public Object getProperty(String path) {
		return root.get(path);
	}

	public int getInt(String path, int def) {
		Object value = root.get(path);
		return value instanceof Integer ? (Integer) value : def;
	}

	public void setProperty(String path, Object value) {
		root.put(path, value);
	}

	/**
	 * A missing key gives the text "null", where Bukkit gives null.
	 */
	public String getString(String path) {
		return String.valueOf(root.get(path));
	}

	@SuppressWarnings("unchecked")
	public List<Object> getList(String path) {
		return (List<Object>) root.get(path);
	}

}
