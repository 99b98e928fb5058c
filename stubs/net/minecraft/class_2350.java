// Stand-in for Minecraft's Direction (class_2350): not the game's code, only what this mod calls.
package net.minecraft;

public enum class_2350 {
	field_11035(0, 1);

	private final int offsetX;
	private final int offsetZ;

	class_2350(int offsetX, int offsetZ) {
		this.offsetX = offsetX;
		this.offsetZ = offsetZ;
	}
	public int method_10148() { return offsetX; }
	public int method_10165() { return offsetZ; }
}
