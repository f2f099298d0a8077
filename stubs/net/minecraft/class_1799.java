// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.Objects;

public class class_1799 {
	private final class_1792 item;
	private class_2487 nbt;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public class_1792 method_7909() {
		return item;
	}

	public boolean method_7985() {
		return nbt != null;
	}

	public class_2487 method_7969() {
		return nbt;
	}

	public class_2487 method_7948() {
		if (nbt == null) {
			nbt = new class_2487();
		}
		return nbt;
	}

	/**
	 * Compares item and NBT only; Minecraft's also requires equal counts.
	 */
	public static boolean method_7973(class_1799 left, class_1799 right) {
		return left.item == right.item && Objects.equals(left.nbt, right.nbt);
	}
}
