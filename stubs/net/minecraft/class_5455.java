// Stand-in for Minecraft's DynamicRegistryManager (class_5455): not the game's code, only what this mod calls.
package net.minecraft;

public interface class_5455 extends class_7225.class_7874 {
}
