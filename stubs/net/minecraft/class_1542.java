// Stand-in for Minecraft's ItemEntity (class_1542): not the game's code, only what this mod calls.
package net.minecraft;

public class class_1542 extends class_1297 {
	private final class_1799 stack;

	public class_1542(class_1299<?> type, class_243 pos, class_1799 stack) {
		super(type, pos);
		this.stack = stack;
	}
	public class_1799 method_6983() { return stack; }
}
