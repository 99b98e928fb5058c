/*
 * Checks what the server sends back for each kind of block. Each case places a block entity in
 * serverWorld and sends a BlockInfoRequest the way the client does. It then reads the
 * BlockVisualInfo that TestGame's receiver adds to REPLIES. Replies arrive within the send call,
 * so they can be checked at once.
 */
package com.example.lookinfo;

import static com.example.lookinfo.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ServerLookupTest {
	@BeforeEach
	void join() {
		newWorld();
	}

	/** Places the block entity in the server's world and asks for it as the client does. */
	private static BlockVisualInfo ask(class_2586 blockEntity) {
		serverWorld.addBlockEntity(blockEntity);
		// REPLIES is cleared first so that index 0 is this request's reply. Exactly one reply is
		// required.
		REPLIES.clear();
		ClientPlayNetworking.send(new LookInfoNetworking.BlockInfoRequest(blockEntity.method_11016()));
		assertEquals(1, REPLIES.size());
		return REPLIES.get(0);
	}

	private static List<class_1792> items(BlockVisualInfo info) {
		return info.items().stream().map(class_1799::method_7909).toList();
	}

	@Test
	void furnacesShowTheirProgressItemsAndOwnRecipes() {
		class_1792 nugget = new class_1792("minecraft:iron_nugget");
		class_1863 recipes = (class_1863) serverWorld.method_8433();
		// Each of the three recipe types turns RAW_IRON into a different output, so the reply
		// shows which type a furnace uses.
		recipes.add(new class_1860(class_3956.field_17546, RAW_IRON, new class_1799(INGOT)));
		recipes.add(new class_1860(class_3956.field_17547, RAW_IRON, new class_1799(nugget, 9)));
		recipes.add(new class_1860(class_3956.field_17548, RAW_IRON, new class_1799(COAL)));
		class_3866 furnace = furnace(50);
		furnace.nbt.method_10575("lit_time_remaining", (short) 10);
		BlockVisualInfo info = ask(furnace);
		assertEquals(BlockVisualInfo.Kind.FURNACE, info.kind());
		// 50 of the 200 ticks gives 0.25.
		assertEquals(0.25F, info.progress());
		assertEquals(1.0F, info.fuel());
		// The list is ordered input, result, fuel: RAW_IRON, INGOT, COAL. Slot order would put
		// COAL before INGOT.
		assertEquals(List.of(RAW_IRON, INGOT, COAL), items(info));
		// The expected 2 matches the two ingots in the output slot. The emptied furnaces below
		// expect 0.
		assertEquals(2, info.occupied());

		List<class_2609> empty = List.of(new class_3866(POS, FURNACE.method_9564()),
				new class_3720(POS, FURNACE.method_9564()), new class_3723(POS, FURNACE.method_9564()));
		List<class_1792> made = List.of(INGOT, nugget, COAL);
		for (int i = 0; i < empty.size(); i++) {
			empty.get(i).method_5447(0, new class_1799(RAW_IRON));
			info = ask(empty.get(i));
			// With only input present, item 1 is each class's own recipe result: ingot, nugget,
			// coal.
			assertEquals(made.get(i), info.item(1).method_7909());
			assertEquals(0.0F, info.fuel());
			assertEquals(0, info.occupied());
		}
	}

	@Test
	void brewingStandShowsBrewTimeFuelAndFiveSlots() {
		class_2589 stand = new class_2589(POS, block("minecraft:brewing_stand").method_9564());
		for (int slot = 0; slot < 5; slot++) stand.method_5447(slot, new class_1799(COAL, slot + 1));
		stand.nbt.method_10575("BrewTime", (short) 100);
		stand.nbt.method_10567("Fuel", (byte) 10);
		BlockVisualInfo info = ask(stand);
		assertEquals(BlockVisualInfo.Kind.BREWING, info.kind());
		// BrewTime counts down from the game's 400 ticks, so 100 left gives (400 − 100) / 400 =
		// 0.75.
		assertEquals(0.75F, info.progress());
		// A Fuel of 10 out of the brewing stand's 20 gives 0.5.
		assertEquals(0.5F, info.fuel());
		assertEquals(List.of(1, 2, 3, 4, 5), info.items().stream().map(class_1799::method_7947).toList());

		stand.nbt.method_10575("BrewTime", (short) 0);
		// A BrewTime of 0 means nothing is brewing, so progress is 0 and not full.
		assertEquals(0.0F, ask(stand).progress());
	}

	@Test
	void beehiveAndCampfireReadTheirSavedData() {
		class_2680 hiveState = block("minecraft:beehive").method_9564().with(new class_2758("honey_level", 0, 5), 3);
		class_4482 hive = new class_4482(POS, hiveState);
		class_2499 bees = new class_2499();
		bees.add(new class_2487());
		bees.add(new class_2487());
		hive.nbt.method_10566("bees", bees);
		BlockVisualInfo info = ask(hive);
		assertEquals(BlockVisualInfo.Kind.BEEHIVE, info.kind());
		// occupied counts the compounds in the bees list.
		assertEquals(2, info.occupied());
		assertEquals(3, info.capacity());

		class_3924 campfire = new class_3924(POS, block("minecraft:campfire").method_9564());
		campfire.nbt.method_10539("CookingTimes", new int[] {10, 50, 0, 0});
		campfire.nbt.method_10539("CookingTotalTimes", new int[] {100, 100, 100, 100});
		class_2499 stacks = new class_2499();
		for (int i = 0; i < 5; i++) {
			class_2487 stack = new class_2487();
			stack.method_10582("id", "minecraft:raw_iron");
			stack.method_10569("count", 1);
			stacks.add(stack);
		}
		campfire.nbt.method_10566("Items", stacks);
		info = ask(campfire);
		assertEquals(BlockVisualInfo.Kind.CAMPFIRE, info.kind());
		// Of 10/100 and 50/100, the furthest slot's 0.5 is expected.
		assertEquals(0.5F, info.progress());
		// Five stacks are saved, but only four come back.
		assertEquals(4, info.items().size());
	}

	@Test
	void containerCountsEverySlotButSendsNineAndPlainBlockIsOther() {
		class_2595 chest = new class_2595(POS, CHEST.method_9564());
		// The 12 stacks sit in every other slot, from 0 to 22.
		for (int slot = 0; slot < 12; slot++) chest.method_5447(slot * 2, new class_1799(COAL, slot + 1));
		BlockVisualInfo info = ask(chest);
		assertEquals(BlockVisualInfo.Kind.INVENTORY, info.kind());
		assertEquals(12, info.occupied());
		assertEquals(9, info.items().size());
		assertEquals(27, info.capacity());

		// A reply holding more than nine stacks is read back whole, leaving nothing in the packet.
		List<class_1799> twelve = Collections.nCopies(12, new class_1799(COAL));
		ServerPlayNetworking.send(null, new LookInfoNetworking.BlockInfoResponse(POS,
				new BlockVisualInfo(BlockVisualInfo.Kind.INVENTORY, twelve, 0.0F, 0.0F, 12, 27)));
		// Index 1 is this reply, because ask left its own reply at index 0.
		assertEquals(12, REPLIES.get(1).items().size());

		class_2338 stone = new class_2338(1, 64, 0);
		serverWorld.setBlockState(stone, block("minecraft:stone").method_9564());
		ClientPlayNetworking.send(new LookInfoNetworking.BlockInfoRequest(stone));
		// Stone has no block entity, yet it still gets a reply, of kind OTHER.
		assertEquals(BlockVisualInfo.Kind.OTHER, REPLIES.get(2).kind());
	}

	@Test
	void noReplyFarAwayOrInAnUnloadedChunk() {
		serverWorld.setBlockState(POS, FURNACE.method_9564());
		serverWorld.setBlockState(new class_2338(0, 64, 20), FURNACE.method_9564());
		// The furnace at z 20 is far from the eyes at z 4.5.
		ClientPlayNetworking.send(new LookInfoNetworking.BlockInfoRequest(new class_2338(0, 64, 20)));
		// Within reach, but the chunk east of POS holds nothing and so is not loaded.
		ClientPlayNetworking.send(new LookInfoNetworking.BlockInfoRequest(new class_2338(16, 64, 0)));
		assertEquals(List.of(), REPLIES);
	}
}
