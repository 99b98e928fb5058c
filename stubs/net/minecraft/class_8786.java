// Stand-in for Minecraft's RecipeEntry (class_8786): not the game's code, only what this mod calls.
package net.minecraft;

public record class_8786(class_1860 comp_1933) {
}
