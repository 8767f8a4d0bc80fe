// Stand-in for the server's API, on SnakeYAML.
package org.bukkit.util.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class Configuration {
	private final File file;
	private Map<String, Object> root = new LinkedHashMap<>();

	public Configuration(File file) {
		this.file = file;
	}

	/**
	 * Throws, where Bukkit's load catches read errors and starts empty.
	 */
	public void load() throws IOException {
		Map<String, Object> loaded = new Yaml().load(new String(Files.readAllBytes(this.file.toPath()), "UTF-8"));
		this.root = loaded == null ? new LinkedHashMap<>() : loaded;
	}

	public boolean save() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			Files.write(this.file.toPath(), new Yaml(options).dump(this.root).getBytes("UTF-8"));
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public List<String> getStringList(String path, List<String> def) {
		// Top-level keys only, unlike Bukkit, which follows dotted paths.
		Object node = this.root.get(path);
		return node instanceof List ? (List<String>) node : def;
	}

	public void setProperty(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> node = this.root;
		for (int i = 0; i < keys.length - 1; i++) {
			node = (Map<String, Object>) node.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		node.put(keys[keys.length - 1], value);
	}
}
