/*
 * Runs the server side of the block lookup. It registers both payload types, and for each accepted
 * request it snapshots the block entity at the position into a BlockVisualInfo and sends it to the
 * requesting player. snapshot classifies the entity by type or NBT keys and fills progress and
 * fuel from saved values. For inventories it then adds the slot count and stacks, laid out by
 * kind.
 */
package com.example.lookinfo.fabric;

import com.example.lookinfo.BlockVisualInfo;
import com.example.lookinfo.LookInfoNetworking;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1863;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2586;
import net.minecraft.class_2589;
import net.minecraft.class_2609;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3222;
import net.minecraft.class_3720;
import net.minecraft.class_3723;
import net.minecraft.class_3956;
import net.minecraft.class_4482;
import net.minecraft.class_9696;

public final class LookInfoFabricServer implements ModInitializer {
	/**
	 * 8 blocks squared, so requests farther than 8 blocks from the block centre are ignored.
	 */
	private static final double MAX_LOOKUP_DISTANCE_SQUARED = 64.0;

	@Override
	public void onInitialize() {
		PayloadTypeRegistry.playC2S().register(LookInfoNetworking.BlockInfoRequest.ID, LookInfoNetworking.BlockInfoRequest.CODEC);
		PayloadTypeRegistry.playS2C().register(LookInfoNetworking.BlockInfoResponse.ID, LookInfoNetworking.BlockInfoResponse.CODEC);
		ServerPlayNetworking.registerGlobalReceiver(LookInfoNetworking.BlockInfoRequest.ID, (payload, context) ->
				context.server().execute(() -> sendBlockInfo(context.player(), payload.pos())));
	}

	private static void sendBlockInfo(class_3222 player, class_2338 pos) {
		// No response is sent when the block centre is over 8 blocks away, or when method_8393
		// fails for the chunk coordinates. Those are the block coordinates shifted right by four,
		// so x 35 gives 2.
		if (player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) > MAX_LOOKUP_DISTANCE_SQUARED
				|| !player.method_51469().method_8393(pos.method_10263() >> 4, pos.method_10260() >> 4)) {
			return;
		}
		BlockVisualInfo info = snapshot(player.method_51469().method_8321(pos));
		ServerPlayNetworking.send(player, new LookInfoNetworking.BlockInfoResponse(pos, info));
	}

	/**
	 * Clamps value / target into 0 to 1 and returns 0 for a non-positive target: 150 of 200 gives
	 * 0.75, and 250 of 200 gives 1.
	 */
	private static float ratio(int value, int target) {
		return target <= 0 ? 0.0F : Math.max(0.0F, Math.min(1.0F, (float) value / target));
	}

	private static BlockVisualInfo snapshot(class_2586 blockEntity) {
		if (blockEntity == null) {
			// With no block entity, a blank OTHER snapshot is still sent, so every accepted
			// request gets an answer.
			return new BlockVisualInfo(BlockVisualInfo.Kind.OTHER, List.of(), 0.0F, 0.0F, 0, 0);
		}
		class_2487 nbt = blockEntity.method_38244(blockEntity.method_10997().method_30349());
		BlockVisualInfo.Kind kind = BlockVisualInfo.Kind.OTHER;
		float progress = 0.0F;
		float fuel = 0.0F;
		List<class_1799> items = new ArrayList<>();
		int occupied = 0;
		int capacity = 0;
		if (blockEntity instanceof class_2609) {
			kind = BlockVisualInfo.Kind.FURNACE;
			progress = ratio(nbt.method_68565("cooking_time_spent", (short) 0), nbt.method_68565("cooking_total_time", (short) 0));
			// Furnace fuel is 1 whenever lit_time_remaining is above zero and 0 otherwise, not a
			// fraction.
			fuel = nbt.method_68565("lit_time_remaining", (short) 0) > 0 ? 1.0F : 0.0F;
		} else if (blockEntity instanceof class_2589) {
			kind = BlockVisualInfo.Kind.BREWING;
			// BrewTime 100 gives 1 - 100/400 = 0.75, while BrewTime 0 gives 0 rather than 1. Fuel
			// 10 gives 10/20 = 0.5.
			progress = nbt.method_68565("BrewTime", (short) 0) > 0
					? 1.0F - ratio(nbt.method_68565("BrewTime", (short) 0), 400) : 0.0F;
			fuel = ratio(nbt.method_68562("Fuel", (byte) 0), 20);
		} else if (blockEntity instanceof class_4482) {
			kind = BlockVisualInfo.Kind.BEEHIVE;
			occupied = nbt.method_68569("bees").size();
			// The honey level of the hive is reported as capacity
			for (class_2769<?> property : blockEntity.method_11010().method_28501()) {
				if (property instanceof class_2758 level && level.method_11899().equals("honey_level")) {
					capacity = blockEntity.method_11010().method_11654(level);
					break;
				}
			}
		} else if (nbt.method_10545("CookingTimes")) {
			kind = BlockVisualInfo.Kind.CAMPFIRE;
			int[] times = nbt.method_10561("CookingTimes").orElseGet(() -> new int[0]);
			int[] totals = nbt.method_10561("CookingTotalTimes").orElseGet(() -> new int[0]);
			for (int slot = 0; slot < Math.min(times.length, totals.length); slot++) {
				progress = Math.max(progress, ratio(times[slot], totals[slot]));
			}
			if (nbt.method_10545("Items")) {
				for (var element : nbt.method_68569("Items")) {
					if (element instanceof class_2487 entry) {
						class_1799 stack = class_1799.field_24671.parse(
								blockEntity.method_10997().method_30349().method_57093(class_2509.field_11560),
								entry).result().orElse(class_1799.field_8037);
						if (!stack.method_7960() && items.size() < 4) {
							items.add(stack);
						}
					}
				}
			}
		}
		// This branch runs after the kinds above and sets capacity to the slot count for every
		// inventory; only entities still OTHER become INVENTORY.
		if (blockEntity instanceof class_1263 inventory) {
			capacity = inventory.method_5439();
			if (kind == BlockVisualInfo.Kind.OTHER) {
				kind = BlockVisualInfo.Kind.INVENTORY;
			}
			if (kind == BlockVisualInfo.Kind.FURNACE) {
				// Furnace items go in a fixed order: slot 0, then slot 2's stack or a recipe
				// preview, then slot 1. occupied holds slot 2's count.
				items.add(inventory.method_5438(0).method_7972());
				occupied = inventory.method_5438(2).method_7947();
				class_1799 result = inventory.method_5438(2).method_7972();
				// With an empty output slot, show what the input would turn into
				if (result.method_7960() && blockEntity.method_10997() != null && !items.get(0).method_7960()) {
					class_9696 recipeInput = new class_9696(items.get(0));
					class_1863 recipes = (class_1863) blockEntity.method_10997().method_8433();
					// The recipe type is chosen by class: class_3723 uses field_17548, class_3720
					// uses field_17547, and any other furnace uses field_17546. No match leaves
					// field_8037.
					if (blockEntity instanceof class_3723) {
						result = recipes.method_8132(class_3956.field_17548, recipeInput, blockEntity.method_10997())
								.map(holder -> holder.comp_1933().method_59998(recipeInput,
										blockEntity.method_10997().method_30349()).method_7972())
								.orElse(class_1799.field_8037);
					} else if (blockEntity instanceof class_3720) {
						result = recipes.method_8132(class_3956.field_17547, recipeInput, blockEntity.method_10997())
								.map(holder -> holder.comp_1933().method_59998(recipeInput,
										blockEntity.method_10997().method_30349()).method_7972())
								.orElse(class_1799.field_8037);
					} else {
						result = recipes.method_8132(class_3956.field_17546, recipeInput, blockEntity.method_10997())
								.map(holder -> holder.comp_1933().method_59998(recipeInput,
										blockEntity.method_10997().method_30349()).method_7972())
								.orElse(class_1799.field_8037);
					}
				}
				items.add(result);
				items.add(inventory.method_5438(1).method_7972());
			} else if (kind == BlockVisualInfo.Kind.BREWING) {
				// The first five slots, or fewer if the inventory is smaller, are sent with empty
				// ones included, so each keeps its position.
				for (int slot = 0; slot < Math.min(inventory.method_5439(), 5); slot++) {
					items.add(inventory.method_5438(slot).method_7972());
				}
			} else {
				for (int slot = 0; slot < inventory.method_5439(); slot++) {
					class_1799 stack = inventory.method_5438(slot);
					if (!stack.method_7960()) {
						occupied++;
						// Every non-empty slot is counted, but only the first nine stacks are
						// sent, as the card shows no more than nine.
						if (items.size() < 9) {
							items.add(stack.method_7972());
						}
					}
				}
			}
		}
		return new BlockVisualInfo(kind, items, progress, fuel, occupied, capacity);
	}
}
