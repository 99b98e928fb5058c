// Stand-in for Minecraft's NbtCompound (class_2487): not the game's code, only what this mod calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class class_2487 implements class_2520 {
	/**
	 * Values are kept as plain Java objects such as Short or int[], not wrapped in the game's NBT
	 * element types.
	 */
	private final Map<String, Object> values = new HashMap<>();

	public Object get(String key) { return values.get(key); }
	public boolean method_10545(String key) { return values.containsKey(key); }
	public Optional<int[]> method_10561(String key) { return values.get(key) instanceof int[] array ? Optional.of(array) : Optional.empty(); }
	public byte method_68562(String key, byte fallback) { return values.get(key) instanceof Number number ? number.byteValue() : fallback; }
	public short method_68565(String key, short fallback) { return values.get(key) instanceof Number number ? number.shortValue() : fallback; }
	public class_2499 method_68569(String key) { return values.get(key) instanceof class_2499 list ? list : new class_2499(); }
	public void method_10575(String key, short value) { values.put(key, value); }
	public void method_10567(String key, byte value) { values.put(key, value); }
	public void method_10569(String key, int value) { values.put(key, value); }
	public void method_10539(String key, int[] value) { values.put(key, value); }
	public void method_10582(String key, String value) { values.put(key, value); }
	public void method_10566(String key, class_2520 value) { values.put(key, value); }
}
