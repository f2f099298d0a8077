// Replacement for Cloth Config's GsonConfigSerializer: keeps a config in config/NAME.json.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
	private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
	private final Path path;
	private final Class<T> type;

	public GsonConfigSerializer(Config definition, Class<T> type) {
		this.path = Path.of("config", definition.name() + ".json");
		this.type = type;
	}

	public T deserialize() {
		try {
			if (Files.exists(path)) {
				// Malformed JSON escapes as Gson's unchecked JsonParseException; Cloth Config
				// wraps it in SerializationException.
				return gson.fromJson(Files.readString(path), type);
			}
			T config = type.getDeclaredConstructor().newInstance();
			Files.createDirectories(path.getParent());
			Files.writeString(path, gson.toJson(config));
			return config;
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot read " + path, e);
		}
	}
}
