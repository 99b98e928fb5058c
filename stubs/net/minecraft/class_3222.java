// Stand-in for Minecraft's ServerPlayerEntity (class_3222): not the game's code, only what this mod calls.
package net.minecraft;

public class class_3222 extends class_1309 {
	private final class_3218 world;

	public class_3222(class_3218 world, class_243 pos) {
		super(class_1299.field_6097, pos, 20.0F);
		this.world = world;
	}
	public class_3218 method_51469() { return world; }
}
