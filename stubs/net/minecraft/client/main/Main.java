// Stand-in for Minecraft's launcher main class: not the game's code. It does the host's part and
// no more: loads the mod as Fabric Loader would, builds a small world on both sides, and drives
// client ticks, HUD frames, a key press and a command, printing what the mod draws.
package net.minecraft.client.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.lwjgl.glfw.GLFW;

public final class Main {
	private static final class_310 CLIENT = class_310.method_1551();

	/**
	 * The arguments are ignored; the game's Main reads launch options from them, including the
	 * game folder.
	 */
	public static void main(String[] args) throws Exception {
		// The game folder is fixed and wiped on each run, unlike the game, which takes it from its
		// launch options and keeps it.
		Path gameDir = Path.of("target", "run");
		if (Files.exists(gameDir)) {
			try (Stream<Path> files = Files.walk(gameDir)) {
				for (Path file : files.sorted(Comparator.reverseOrder()).toList()) Files.delete(file);
			}
		}
		FabricLoader.gameDir = Files.createDirectories(gameDir);
		System.out.println("Game folder: " + gameDir.toAbsolutePath());
		loadMods();
		CommandDispatcher<FabricClientCommandSource> commands = new CommandDispatcher<>();
		// Null is passed for the registry access, where Fabric passes the client's
		// CommandRegistryAccess.
		ClientCommandRegistrationCallback.EVENT.invoker().register(commands, null);

		class_3218 serverWorld = new class_3218();
		class_638 clientWorld = new class_638();
		class_2248 furnaceBlock = new class_2248("minecraft:furnace");
		class_2248 chestBlock = new class_2248("minecraft:chest");
		new class_1792("minecraft:furnace");
		new class_1792("minecraft:chest");
		class_1792 rawIron = new class_1792("minecraft:raw_iron");
		class_1792 coal = new class_1792("minecraft:coal");
		class_1792 ingot = new class_1792("minecraft:iron_ingot");
		class_1792 bread = new class_1792("minecraft:bread");
		class_1792 diamond = new class_1792("minecraft:diamond");
		class_1299<class_1309> pigType = new class_1299<>("minecraft:pig");
		new class_1826("minecraft:pig_spawn_egg", pigType);
		class_1299<class_1533> frameType = new class_1299<>("minecraft:item_frame");
		new class_1792("minecraft:item_frame");
		((class_1863) serverWorld.method_8433()).add(new class_1860(class_3956.field_17546, rawIron, new class_1799(ingot)));

		// The client's copies of the block entities are empty, as in the game: what they hold is
		// asked of the server.
		class_2338 furnacePos = new class_2338(0, 64, 0);
		class_2338 chestPos = new class_2338(2, 64, 0);
		class_3866 furnace = new class_3866(furnacePos, furnaceBlock.method_9564());
		furnace.method_5447(0, new class_1799(rawIron, 5));
		furnace.method_5447(1, new class_1799(coal, 3));
		furnace.nbt.method_10575("cooking_time_spent", (short) 120);
		furnace.nbt.method_10575("cooking_total_time", (short) 200);
		furnace.nbt.method_10575("lit_time_remaining", (short) 1400);
		serverWorld.addBlockEntity(furnace);
		clientWorld.addBlockEntity(new class_3866(furnacePos, furnaceBlock.method_9564()));
		class_2595 chest = new class_2595(chestPos, chestBlock.method_9564());
		chest.method_5447(0, new class_1799(bread, 12));
		chest.method_5447(4, new class_1799(diamond, 3));
		chest.method_5447(9, new class_1799(coal, 64));
		serverWorld.addBlockEntity(chest);
		clientWorld.addBlockEntity(new class_2595(chestPos, chestBlock.method_9564()));
		class_1309 pig = new class_1309(pigType, new class_243(-1.5, 64, -0.5), 10.0F);
		pig.health = 7.0F;
		class_1533 frame = new class_1533(frameType, new class_243(1.5, 65.5, -0.5), new class_1799(diamond));

		// The player stands south of the blocks and looks north, toward -z.
		class_243 eyes = new class_243(1.0, 65.6, 4.0);
		CLIENT.field_1687 = clientWorld;
		CLIENT.field_1724 = new class_746(eyes);
		CLIENT.field_1773.method_19418().pos = eyes;
		CLIENT.networkHandler = new class_634(new MinecraftServer(), new class_3222(serverWorld, eyes));

		look("the furnace at 0 64 0", new class_3965(furnacePos, class_2350.field_11035));
		look("the chest at 2 64 0", new class_3965(chestPos, class_2350.field_11035));
		look("a pig", new class_3966(pig));
		look("an item frame holding a diamond", new class_3966(frame));

		System.out.println("\n== Pressing O");
		class_304.press(GLFW.GLFW_KEY_O);
		tick();
		class_437 screen = CLIENT.field_1755;
		System.out.println("Screen open: " + screenName());
		class_332 drawn = new class_332();
		screen.method_25394(drawn, 0, 0, 1.0F);
		drawn.lines.forEach(line -> System.out.println("  " + line));
		for (Object child : screen.children()) {
			if (child instanceof class_342 field) System.out.println("  field \"" + field.method_25369().getString() + "\": \"" + field.method_1882() + "\"");
			if (child instanceof class_4185 button) System.out.println("  button \"" + button.method_25369().getString() + "\"");
		}
		System.out.println("Typing minecraft:pig into the entity field and pressing Done");
		((class_342) screen.children().get(1)).method_1852("minecraft:pig");
		((class_4185) screen.children().get(3)).method_25306();
		System.out.println("Screen open: " + screenName());
		System.out.println("config/lookinfo.properties:");
		Files.readAllLines(FabricLoader.getInstance().getConfigDir().resolve("lookinfo.properties")).forEach(line -> System.out.println("  " + line));
		look("the pig again, now hidden", new class_3966(pig));

		System.out.println("\n== Typing /lookinfo");
		// The command runs with a null source, where the game gives a FabricClientCommandSource.
		commands.execute("lookinfo", null);
		for (int tick = 1; tick <= 2; tick++) {
			tick();
			System.out.println("After tick " + tick + ": screen open: " + screenName());
		}
	}

	/**
	 * What Fabric Loader does at start: reads the mod's fabric.mod.json, then creates and calls
	 * its main entrypoints and, on a client, its client ones.
	 */
	public static void loadMods() throws ReflectiveOperationException, IOException {
		// Entrypoints are read only as plain class names; Fabric Loader also accepts objects with
		// an adapter and a value, and Class::member references.
		JsonObject entrypoints;
		try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		for (var name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
		}
		for (var name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
		}
	}

	private static String screenName() {
		return CLIENT.field_1755 == null ? "none" : CLIENT.field_1755.getClass().getSimpleName();
	}

	/**
	 * Only the end-of-tick event fires here; the game also fires START_CLIENT_TICK at the start of
	 * each client tick.
	 */
	private static void tick() {
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
	}

	// The card fades in over a few frames, so the last of ten frames is printed.
	private static void look(String what, class_239 target) {
		System.out.println("\n== Looking at " + what);
		CLIENT.field_1765 = target;
		class_332 frame = null;
		for (int i = 0; i < 10; i++) {
			tick();
			frame = new class_332();
			HudElementRegistry.render(frame, ignoreFreeze -> 1.0F);
		}
		if (frame.lines.isEmpty()) System.out.println("(no card drawn)");
		frame.lines.forEach(line -> System.out.println("  " + line));
	}
}
