// Stand-in for Minecraft's RecipeType (class_3956): not the game's code, only what this mod calls.
package net.minecraft;

public final class class_3956 {
	public static final class_3956 field_17546 = new class_3956();
	public static final class_3956 field_17547 = new class_3956();
	public static final class_3956 field_17548 = new class_3956();
}
