// Stand-in for Minecraft's SpawnEggItem (class_1826): not the game's code, only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1826 extends class_1792 {
	private static final List<class_1826> ALL = new ArrayList<>();
	private final class_1299<?> type;

	public class_1826(String id, class_1299<?> type) {
		super(id);
		this.type = type;
		ALL.add(this);
	}
	public static Iterable<class_1826> method_8017() { return ALL; }
	public boolean method_8018(class_1799 stack, class_1299<?> type) { return stack.method_7909() instanceof class_1826 egg && egg.type == type; }
}
