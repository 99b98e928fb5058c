// Stand-in for Minecraft's NativeImageBackedTexture (class_1043): not the game's code, only what this mod calls.
package net.minecraft;

import java.util.function.Supplier;

public record class_1043(Supplier<String> name, class_1011 image) {
}
