// Stand-in for Minecraft's HeldItemRenderer, the mixin's target.
package net.minecraft;

public class class_759 {
}
