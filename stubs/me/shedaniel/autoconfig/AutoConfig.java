// Replacement for Cloth Config's AutoConfig: loads each registered config once, holds it, and gives its screen.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.class_437;

public final class AutoConfig {
	private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

	public static <T extends ConfigData> void register(Class<T> type,
			BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializer) {
		T config = serializer.apply(type.getAnnotation(Config.class), type).deserialize();
		HOLDERS.put(type, () -> config);
	}

	@SuppressWarnings("unchecked")
	public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) {
		// An unregistered type gives null here; Cloth Config throws instead.
		return (ConfigHolder<T>) HOLDERS.get(type);
	}

	public static Supplier<class_437> getConfigScreen(Class<? extends ConfigData> type, class_437 parent) {
		// Holds config and parent only, not Cloth Config's editor.
		return () -> new ConfigScreen(getConfigHolder(type).getConfig(), parent);
	}

	public static class ConfigScreen extends class_437 {
		public final ConfigData config;
		public final class_437 parent;

		ConfigScreen(ConfigData config, class_437 parent) {
			this.config = config;
			this.parent = parent;
		}
	}
}
