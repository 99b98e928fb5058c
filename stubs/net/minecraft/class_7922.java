// Stand-in for Minecraft's DefaultedRegistry (class_7922): not the game's code, only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_7922<T> {
	private final Map<class_2960, T> byId = new HashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();
	private final List<T> byRawId = new ArrayList<>();
	private final class_2960 defaultId;

	public class_7922(String defaultId) { this.defaultId = class_2960.method_60654(defaultId); }
	/**
	 * Duplicate ids are accepted here; the game's registries reject them.
	 */
	public <V extends T> V register(class_2960 id, V value) {
		byId.put(id, value);
		ids.put(value, id);
		byRawId.add(value);
		return value;
	}
	public class_2960 method_10221(T value) { return ids.getOrDefault(value, defaultId); }
	// An unknown id gives the default entry, as the game's defaulted registries do.
	public T method_63535(class_2960 id) { return byId.getOrDefault(id, byId.get(defaultId)); }
	public int rawId(T value) { return byRawId.indexOf(value); }
	public T byRawId(int rawId) { return byRawId.get(rawId); }
}
