// Stand-in for Minecraft's ItemStack (class_1799): not the game's code, only what this mod calls.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.Optional;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
	// Reads the saved form {id, count}; air or an unknown id is an error, as in the game.
	public static final Codec<class_1799> field_24671 = new Codec<>() {
		@Override public <T> DataResult<class_1799> parse(DynamicOps<T> ops, T input) {
			if (!(input instanceof class_2487 nbt) || !(nbt.get("id") instanceof String id)) return new DataResult<>(Optional.empty());
			class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60654(id));
			int count = nbt.get("count") instanceof Number number ? number.intValue() : 1;
			return new DataResult<>(item == class_1802.field_8162 ? Optional.empty() : Optional.of(new class_1799(item, count)));
		}
	};
	// Count first, then the item's raw registry id when the stack is not empty.
	public static final class_9139<class_9129, class_1799> field_49268 = class_9139.method_56438(
			(stack, buffer) -> {
				buffer.method_10804(stack.method_7960() ? 0 : stack.count);
				// Unlike the game's codec, no component changes follow the item.
				if (!stack.method_7960()) buffer.method_10804(class_7923.field_41178.rawId(stack.item));
			},
			buffer -> {
				int count = buffer.method_10816();
				return count <= 0 ? field_8037 : new class_1799(class_7923.field_41178.byRawId(buffer.method_10816()), count);
			});

	private final class_1792 item;
	private int count;

	public class_1799(class_1792 item) { this(item, 1); }
	public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
	public class_1792 method_7909() { return item; }
	public int method_7947() { return count; }
	public void method_7939(int count) { this.count = count; }
	public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }
	// The stand-in has no tools, so no stack is suited to mining a block that needs one.
	public boolean method_7951(class_2680 state) { return false; }
	public class_2561 method_7964() {
		class_2960 id = class_7923.field_41178.method_10221(item);
		return class_2561.method_43471("item." + id.method_12836() + "." + id.method_12832());
	}
	/**
	 * An empty stack copies to a new object; the game returns field_8037.
	 */
	public class_1799 method_7972() { return new class_1799(item, count); }
}
