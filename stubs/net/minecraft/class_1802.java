// Stand-in for Minecraft's Items (class_1802): not the game's code, only what this mod calls.
package net.minecraft;

/**
 * Only these items are registered here, while the game registers every item; bee nest, lightning
 * rod and the two heads are plain items here, not the game's block items.
 */
public final class class_1802 {
	public static final class_1792 field_8162 = new class_1792("minecraft:air");
	public static final class_1792 field_20413 = new class_1792("minecraft:bee_nest");
	public static final class_1792 field_20417 = new class_1792("minecraft:honey_bottle");
	public static final class_1792 field_27051 = new class_1792("minecraft:lightning_rod");
	public static final class_1792 field_8045 = new class_1792("minecraft:minecart");
	public static final class_1792 field_8063 = new class_1792("minecraft:furnace_minecart");
	public static final class_1792 field_8069 = new class_1792("minecraft:tnt_minecart");
	public static final class_1792 field_8107 = new class_1792("minecraft:arrow");
	public static final class_1792 field_8150 = new class_1792("minecraft:lingering_potion");
	public static final class_1792 field_8183 = new class_1792("minecraft:blaze_powder");
	public static final class_1792 field_8220 = new class_1792("minecraft:command_block_minecart");
	public static final class_1792 field_8236 = new class_1792("minecraft:spectral_arrow");
	public static final class_1792 field_8287 = new class_1792("minecraft:experience_bottle");
	public static final class_1792 field_8378 = new class_1792("minecraft:fishing_rod");
	public static final class_1792 field_8388 = new class_1792("minecraft:chest_minecart");
	public static final class_1792 field_8547 = new class_1792("minecraft:trident");
	public static final class_1792 field_8575 = new class_1792("minecraft:player_head");
	public static final class_1792 field_8613 = new class_1792("minecraft:dragon_breath");
	public static final class_1792 field_8719 = new class_1792("minecraft:lead");
	public static final class_1792 field_8791 = new class_1792("minecraft:wither_skeleton_skull");
	public static final class_1792 field_8814 = new class_1792("minecraft:fire_charge");
	public static final class_1792 field_8815 = new class_1792("minecraft:shulker_shell");
	public static final class_1792 field_8836 = new class_1792("minecraft:hopper_minecart");
}
