// Stand-in for Minecraft's ItemFrameEntity (class_1533): not the game's code, only what this mod calls.
package net.minecraft;

public class class_1533 extends class_1297 {
	private final class_1799 heldStack;

	public class_1533(class_1299<?> type, class_243 pos, class_1799 heldStack) {
		super(type, pos);
		this.heldStack = heldStack;
	}
	public class_1799 method_6940() { return heldStack; }
}
