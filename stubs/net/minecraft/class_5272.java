// Stand-in for Minecraft's ModelPredicateProviderRegistry.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_5272 {
	private static final Map<List<Object>, Provider> PROVIDERS = new HashMap<>();

	public interface Provider {
		float call(class_1799 stack, class_1937 world, class_1309 entity, int seed);
	}

	public static void method_27879(class_1792 item, class_2960 id, Provider provider) {
		PROVIDERS.put(List.of(item, id), provider);
	}

	public static Provider get(class_1792 item, class_2960 id) {
		// Minecraft checks global predicates first; this stub has none.
		return PROVIDERS.get(List.of(item, id));
	}
}
