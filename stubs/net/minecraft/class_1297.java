// Stand-in for Minecraft's Entity, standing at the origin.
package net.minecraft;

public class class_1297 {
	public class_2338 method_24515() {
		return new class_2338(0, 0, 0);
	}
}
