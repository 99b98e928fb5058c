// Stand-in for Minecraft's FallingBlockEntity (class_1540): not the game's code, only what this mod calls.
package net.minecraft;

public class class_1540 extends class_1297 {
	private final class_2680 state;

	public class_1540(class_1299<?> type, class_243 pos, class_2680 state) {
		super(type, pos);
		this.state = state;
	}
	public class_2680 method_6962() { return state; }
}
