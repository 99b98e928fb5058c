// Stand-in for Minecraft's ValueFirstEncoder (class_9143): not the game's code, only what this mod calls.
package net.minecraft;

@FunctionalInterface
public interface class_9143<O, T> {
	void encode(T value, O buffer);
}
