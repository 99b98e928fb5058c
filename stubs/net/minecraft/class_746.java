// Stand-in for Minecraft's ClientPlayerEntity (class_746): not the game's code, only what this mod calls.
package net.minecraft;

public class class_746 extends class_1309 {
	public class_746(class_243 pos) { super(class_1299.field_6097, pos, 20.0F); }
}
