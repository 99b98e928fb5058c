/*
 * Carries a snapshot of a block's visual state between server and client: a kind, a list of
 * stacks, two fractions and two counts. write and read must keep the same field order: kind byte,
 * progress, fuel, occupied, capacity, item count, then the stacks.
 */
package com.example.lookinfo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_9129;

public record BlockVisualInfo(
		BlockVisualInfo.Kind kind,
		List<class_1799> items,
		float progress,
		float fuel,
		int occupied,
		int capacity
) {
	public enum Kind { FURNACE, BREWING, INVENTORY, CAMPFIRE, OTHER, BEEHIVE }

	public static BlockVisualInfo read(class_9129 buffer) {
		// Unknown ordinals fall back to the last kind
		Kind kind = Kind.values()[Math.min(buffer.readUnsignedByte(), Kind.values().length - 1)];
		float progress = buffer.readFloat();
		float fuel = buffer.readFloat();
		int occupied = buffer.method_10816();
		int capacity = buffer.method_10816();
		// Reads every stack that write sent, so none is left unread in the buffer; renderers show
		// at most nine.
		int itemCount = buffer.method_10816();
		List<class_1799> items = new ArrayList<>(Math.min(itemCount, 9));
		for (int index = 0; index < itemCount; index++) {
			items.add(class_1799.field_49268.decode(buffer));
		}
		return new BlockVisualInfo(kind, items, progress, fuel, occupied, capacity);
	}

	public void write(class_9129 buffer) {
		buffer.method_52997(this.kind.ordinal());
		buffer.method_52941(this.progress);
		buffer.method_52941(this.fuel);
		buffer.method_10804(this.occupied);
		buffer.method_10804(this.capacity);
		buffer.method_10804(this.items.size());
		for (class_1799 stack : this.items) {
			class_1799.field_49268.encode(buffer, stack);
		}
	}

	/**
	 * An index past the end of the list yields class_1799.field_8037 instead of throwing, so
	 * callers can ask for any slot position.
	 */
	public class_1799 item(int index) {
		return index < this.items.size() ? this.items.get(index) : class_1799.field_8037;
	}
}
