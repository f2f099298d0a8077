// Stand-in for Minecraft's World: its side, its time and its block entities.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
	public boolean isClient;
	public long time;
	public final Map<class_2338, class_2586> blockEntities = new HashMap<>();

	public boolean method_8608() {
		return isClient;
	}

	public long method_8510() {
		return time;
	}

	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(pos);
	}
}
