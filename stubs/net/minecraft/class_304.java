// Stand-in for Minecraft's KeyBinding (class_304): not the game's code, only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
	private static final List<class_304> ALL = new ArrayList<>();
	private final int code;
	public int field_1661;

	public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
		this.code = code;
		ALL.add(this);
	}
	public boolean method_1436() {
		if (field_1661 == 0) return false;
		field_1661--;
		return true;
	}
	// What the game's keyboard handler does with a pressed key: each binding on it counts a press.
	public static void press(int code) {
		for (class_304 binding : ALL) if (binding.code == code) binding.field_1661++;
	}

	public record class_11900(class_2960 id) {
		public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
	}
}
