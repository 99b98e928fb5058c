// Stand-in for Minecraft's Block (class_2248): not the game's code, only what this mod calls.
package net.minecraft;

public class class_2248 {
	private final class_2680 defaultState = new class_2680(this);

	public class_2248(String id) { class_7923.field_41175.register(class_2960.method_60654(id), this); }
	public class_2680 method_9564() { return defaultState; }
	public class_5250 method_9518() {
		class_2960 id = class_7923.field_41175.method_10221(this);
		return class_2561.method_43471("block." + id.method_12836() + "." + id.method_12832());
	}
	// A block's item is the item registered under the block's id.
	public class_1792 method_8389() { return class_7923.field_41178.method_63535(class_7923.field_41175.method_10221(this)); }
}
