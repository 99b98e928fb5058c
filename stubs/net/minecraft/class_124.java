// Stand-in for Minecraft's Formatting (class_124): not the game's code, only what this mod calls.
package net.minecraft;

public enum class_124 {
	field_1065
}
