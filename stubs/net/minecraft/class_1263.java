// Stand-in for Minecraft's Inventory (class_1263): not the game's code, only what this mod calls.
package net.minecraft;

public interface class_1263 {
	class_1799 method_5438(int slot);
	int method_5439();
}
