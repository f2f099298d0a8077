// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public class class_2586 {
	public class_2487 method_38244() {
		return new class_2487();
	}
}
