// Stand-in for Minecraft's EntityType (class_1299): not the game's code, only what this mod calls.
package net.minecraft;

public final class class_1299<T> {
	public static final class_1299<class_1297> field_6097 = new class_1299<>("minecraft:player");

	public class_1299(String id) { class_7923.field_41177.register(class_2960.method_60654(id), this); }
}
