// Stand-in for Minecraft's BlockState (class_2680): not the game's code, only what this mod calls.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2680 {
	private final class_2248 block;
	private final Map<class_2769<?>, Comparable<?>> values;

	class_2680(class_2248 block) { this(block, Map.of()); }
	private class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}
	public <T extends Comparable<T>> class_2680 with(class_2769<T> property, T value) {
		Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new class_2680(block, changed);
	}
	public class_2248 method_26204() { return block; }
	public boolean method_26215() { return block == class_2246.field_10124; }
	// No fluids and no tool rules are modelled: every block is dry and breaks by hand.
	public class_3610 method_26227() { return new class_3610(null); }
	public boolean method_29291() { return false; }
	public Collection<class_2769<?>> method_28501() { return values.keySet(); }
	/**
	 * A property the state lacks gives null here; the game throws.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) values.get(property); }
}
