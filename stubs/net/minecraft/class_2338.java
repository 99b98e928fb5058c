// Stand-in for Minecraft's BlockPos (class_2338): not the game's code, only what this mod calls.
package net.minecraft;

public record class_2338(int x, int y, int z) {
	public int method_10263() { return x; }
	public int method_10264() { return y; }
	public int method_10260() { return z; }
	public class_2338 method_10062() { return this; }
}
