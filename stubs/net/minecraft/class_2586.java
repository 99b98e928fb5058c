// Stand-in for Minecraft's BlockEntity (class_2586): not the game's code, only what this mod calls.
package net.minecraft;

import java.util.Arrays;

public class class_2586 {
	private final class_2338 pos;
	private final class_2680 state;
	private final class_1799[] slots;
	// The saved form that createNbt hands out; the start or a test fills it.
	public final class_2487 nbt = new class_2487();
	class_1937 world;

	public class_2586(class_2338 pos, class_2680 state, int size) {
		this.pos = pos;
		this.state = state;
		this.slots = new class_1799[size];
		Arrays.fill(slots, class_1799.field_8037);
	}
	public class_2338 method_11016() { return pos; }
	public class_1937 method_10997() { return world; }
	public class_2680 method_11010() { return state; }
	/**
	 * Hands out the one stored compound; the game builds a new one.
	 */
	public class_2487 method_38244(class_7225.class_7874 registries) { return nbt; }
	// Slots, for the subclasses that are inventories.
	public class_1799 method_5438(int slot) { return slots[slot]; }
	public int method_5439() { return slots.length; }
	public void method_5447(int slot, class_1799 stack) { slots[slot] = stack; }
}
