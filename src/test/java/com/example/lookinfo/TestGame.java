package com.example.lookinfo;

import com.mojang.brigadier.CommandDispatcher;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;

/**
 * The mod loaded once, as the launcher loads it, in a game folder of its own; each test then
 * joins a new world.
 */
final class TestGame {
	static final class_310 CLIENT = class_310.method_1551();
	static final List<BlockVisualInfo> REPLIES = new ArrayList<>();
	static final CommandDispatcher<FabricClientCommandSource> COMMANDS = new CommandDispatcher<>();
	static final class_1792 RAW_IRON = new class_1792("minecraft:raw_iron");
	static final class_1792 COAL = new class_1792("minecraft:coal");
	static final class_1792 INGOT = new class_1792("minecraft:iron_ingot");
	static final class_2248 FURNACE = block("minecraft:furnace");
	static final class_2248 CHEST = block("minecraft:chest");
	static final class_1299<class_1309> PIG = new class_1299<>("minecraft:pig");
	static final class_2338 POS = new class_2338(0, 64, 0);
	static final class_3965 AT_POS = new class_3965(POS, class_2350.field_11035);
	static class_3218 serverWorld;

	static {
		try {
			// Set before loadMods, so lookinfo.properties is written in a fresh temporary folder
			// each run.
			FabricLoader.gameDir = Files.createTempDirectory("lookinfo");
			Main.loadMods();
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
		// Fired only after mods load, since the invoker calls only listeners already registered.
		ClientCommandRegistrationCallback.EVENT.invoker().register(COMMANDS, null);
		// Each reply is noted on its way to the mod's own receiver.
		@SuppressWarnings("unchecked")
		var receiver = (ClientPlayNetworking.PlayPayloadHandler<LookInfoNetworking.BlockInfoResponse>)
				ClientPlayNetworking.unregisterGlobalReceiver(LookInfoNetworking.BlockInfoResponse.ID);
		// Unregistering first is needed: registering an id that already has a receiver keeps the
		// old one and returns false.
		ClientPlayNetworking.registerGlobalReceiver(LookInfoNetworking.BlockInfoResponse.ID, (payload, context) -> {
			REPLIES.add(payload.info());
			receiver.receive(payload, context);
		});
	}

	private TestGame() {
	}

	static class_2248 block(String id) {
		// Each block gets an item of the same id, which the card draws, as in "item
		// minecraft:furnace x1".
		new class_1792(id);
		return new class_2248(id);
	}

	/**
	 * Joins a new world on both sides, the eyes 4 blocks south of POS and looking north at it.
	 */
	static void newWorld() {
		serverWorld = new class_3218();
		// POS centre is at z 0.5, so z 4.5 puts the eyes 4 blocks south.
		class_243 eyes = new class_243(0.5, 65.6, 4.5);
		CLIENT.field_1687 = new class_638();
		CLIENT.field_1724 = new class_746(eyes);
		// Clears a screen and the field_1842 flag an earlier test may have left set.
		CLIENT.field_1755 = null;
		CLIENT.field_1690.field_1842 = false;
		CLIENT.field_1773.method_19418().pos = eyes;
		// Ties the client to the new server world through a player at the same eyes.
		CLIENT.networkHandler = new class_634(new MinecraftServer(), new class_3222(serverWorld, eyes));
		REPLIES.clear();
	}

	/** A furnace at POS on both sides; only the server's copy holds items. */
	static class_3866 furnace(int spent) {
		class_3866 furnace = new class_3866(POS, FURNACE.method_9564());
		furnace.method_5447(0, new class_1799(RAW_IRON, 5));
		furnace.method_5447(1, new class_1799(COAL, 3));
		furnace.method_5447(2, new class_1799(INGOT, 2));
		furnace.nbt.method_10575("cooking_total_time", (short) 200);
		furnace.nbt.method_10575("cooking_time_spent", (short) spent);
		serverWorld.addBlockEntity(furnace);
		// The client copy stays empty, so any items on the card came from a reply.
		CLIENT.field_1687.addBlockEntity(new class_3866(POS, FURNACE.method_9564()));
		return furnace;
	}

	static void tick() {
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
	}

	/**
	 * One client tick and one HUD frame with the crosshair on target; gives what was drawn.
	 */
	static String frame(class_239 target) {
		CLIENT.field_1765 = target;
		// The tick runs before drawing, so the frame shows this tick's work for the target.
		tick();
		class_332 context = new class_332();
		HudElementRegistry.render(context, ignoreFreeze -> 1.0F);
		// "" when nothing was drawn.
		return String.join("\n", context.lines);
	}
}
