// Stand-in for Minecraft's RegistryOps (class_6903): not the game's code, only what this mod calls.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

public record class_6903<T>(DynamicOps<T> delegate) implements DynamicOps<T> {
}
