// Stand-in for Minecraft's RenderTickCounter (class_9779): not the game's code, only what this mod calls.
package net.minecraft;

@FunctionalInterface
public interface class_9779 {
	float method_60637(boolean ignoreFreeze);
}
