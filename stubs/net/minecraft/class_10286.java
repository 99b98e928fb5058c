// Stand-in for Minecraft's RecipeManager (class_10286): not the game's code, only what this mod calls.
package net.minecraft;

public abstract class class_10286 {
}
