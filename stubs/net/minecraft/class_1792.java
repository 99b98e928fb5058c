// Stand-in for Minecraft's Item (class_1792): not the game's code, only what this mod calls.
package net.minecraft;

public class class_1792 {
	public class_1792(String id) { class_7923.field_41178.register(class_2960.method_60654(id), this); }
	public class_1799 method_7854() { return new class_1799(this); }
}
