// Stand-in for Minecraft's NbtElement (class_2520): not the game's code, only what this mod calls.
package net.minecraft;

public interface class_2520 {
}
