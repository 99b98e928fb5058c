// Stand-in for Minecraft's NbtOps (class_2509): not the game's code, only what this mod calls.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

public final class class_2509 implements DynamicOps<class_2520> {
	public static final class_2509 field_11560 = new class_2509();
}
