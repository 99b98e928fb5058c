// Stand-in for Minecraft's Registries (class_7923): not the game's code, only what this mod calls.
package net.minecraft;

public final class class_7923 {
	public static final class_7922<class_3611> field_41173 = new class_7922<>("minecraft:empty");
	public static final class_7922<class_2248> field_41175 = new class_7922<>("minecraft:air");
	public static final class_7922<class_1299<?>> field_41177 = new class_7922<>("minecraft:pig");
	public static final class_7922<class_1792> field_41178 = new class_7922<>("minecraft:air");
}
