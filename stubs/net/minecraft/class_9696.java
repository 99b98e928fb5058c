// Stand-in for Minecraft's SingleStackRecipeInput (class_9696): not the game's code, only what this mod calls.
package net.minecraft;

public record class_9696(class_1799 stack) implements class_9695 {
}
