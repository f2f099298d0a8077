// Stand-in for Minecraft's Item, with its Settings.
package net.minecraft;

/**
 * Unlike Minecraft's Item, this stub keeps only the maximum stack count from its settings.
 */
public class class_1792 {
	public final int maxCount;

	public class_1792(class_1793 settings) {
		maxCount = settings.maxCount;
	}

	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
	}

	public static class class_1793 {
		private int maxCount = 64;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}
	}
}
