// Stand-in for Minecraft's RecipeInput (class_9695): not the game's code, only what this mod calls.
package net.minecraft;

public interface class_9695 {
}
