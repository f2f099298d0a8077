// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> {
	public boolean method_10545(String key) {
		return containsKey(key);
	}

	public float method_10583(String key) {
		// Non-Float numbers read 0, unlike Minecraft's.
		return get(key) instanceof Float value ? value : 0.0f;
	}

	public void method_10548(String key, float value) {
		put(key, value);
	}
}
