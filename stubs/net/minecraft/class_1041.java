// Stand-in for Minecraft's Window (class_1041): not the game's code, only what this mod calls.
package net.minecraft;

// A 1280 x 720 window at GUI scale 3.
public final class class_1041 {
	public int method_4486() { return 427; }
	public int method_4502() { return 240; }
}
