/*
 * Picks a stack to stand for an entity as an icon. forEntity uses the entity's own stack for item
 * entities and the falling block's item when that is non-empty, and otherwise defers to forType.
 * forType tries, in order, a matching spawn egg, a fixed item for field_6097, an item registered
 * under the entity type's id, and a path switch for the minecraft namespace. Anything still
 * unmatched yields class_1799.field_8037.
 */
package com.example.lookinfo;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class LookInfoEntityIcons {
	private LookInfoEntityIcons() {
	}

	public static class_1799 forEntity(class_1297 entity) {
		if (entity instanceof class_1542 itemEntity) {
			return itemEntity.method_6983().method_7972();
		}
		if (entity instanceof class_1540 fallingBlock) {
			class_1799 blockStack = fallingBlock.method_6962().method_26204().method_8389().method_7854();
			if (!blockStack.method_7960()) {
				return blockStack;
			}
		}
		return forType(entity.method_5864());
	}

	public static class_1799 forType(class_1299<?> type) {
		// The first egg in method_8017's order that method_8018 accepts for the type wins, so
		// spawn eggs take precedence over every later rule.
		for (class_1826 spawnEgg : class_1826.method_8017()) {
			class_1799 egg = spawnEgg.method_7854();
			if (spawnEgg.method_8018(egg, type)) {
				return egg;
			}
		}
		if (type == class_1299.field_6097) {
			return new class_1799(class_1802.field_8575);
		}
		class_2960 id = class_7923.field_41177.method_10221(type);
		class_1792 item = class_7923.field_41178.method_63535(id);
		if (item != class_1802.field_8162) {
			return new class_1799(item);
		}
		// Only the minecraft namespace reaches the switch below. An id such as minecraft:arrow
		// maps through its path "arrow" to field_8107, while the same path in another namespace
		// gets field_8037.
		if (!"minecraft".equals(id.method_12836())) {
			return class_1799.field_8037;
		}
		// Vanilla entities without an item of the same id get a representative item
		class_1792 representative = switch (id.method_12832()) {
			case "arrow" -> class_1802.field_8107;
			case "trident" -> class_1802.field_8547;
			case "fireball", "small_fireball" -> class_1802.field_8814;
			case "dragon_fireball" -> class_1802.field_8613;
			case "wither_skull" -> class_1802.field_8791;
			case "spectral_arrow" -> class_1802.field_8236;
			case "shulker_bullet" -> class_1802.field_8815;
			case "experience_orb" -> class_1802.field_8287;
			case "lightning_bolt" -> class_1802.field_27051;
			case "area_effect_cloud" -> class_1802.field_8150;
			case "fishing_bobber" -> class_1802.field_8378;
			case "leash_knot" -> class_1802.field_8719;
			case "tnt_minecart" -> class_1802.field_8069;
			case "chest_minecart" -> class_1802.field_8388;
			case "furnace_minecart" -> class_1802.field_8063;
			case "hopper_minecart" -> class_1802.field_8836;
			case "spawner_minecart" -> class_1802.field_8045;
			case "command_block_minecart" -> class_1802.field_8220;
			default -> class_1802.field_8162;
		};
		return representative == class_1802.field_8162 ? class_1799.field_8037 : new class_1799(representative);
	}
}
