/*
 * Sets up the client: it calls LookInfoVisibility.load(), registers a key and a lookinfo chat
 * command that both open LookInfoSettingsScreen, registers the shared networking, and adds the HUD
 * element last. A callback at the end of each client tick polls the key and counts down the
 * command's delay.
 */
package com.example.lookinfo.fabric;

import com.example.lookinfo.LookInfoCommon;
import com.example.lookinfo.LookInfoVisibility;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class LookInfoFabricClient implements ClientModInitializer {
	// Delay before opening the settings screen from the command, so the chat screen closes first
	private int openSettingsAfterTicks;

	@Override
	public void onInitializeClient() {
		LookInfoVisibility.load();
		class_304 settingsKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.lookinfo.settings",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_O,
				class_304.class_11900.method_74698(class_2960.method_60655("lookinfo", "main"))));
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			while (settingsKey.method_1436()) {
				client.method_1507(new LookInfoSettingsScreen());
			}
			// Zero means idle. The command sets 2, the first tick end brings it to 1 and the
			// second to 0, which opens the screen once; the short-circuit keeps the counter from
			// going below zero.
			if (this.openSettingsAfterTicks > 0 && --this.openSettingsAfterTicks == 0) {
				client.method_1507(new LookInfoSettingsScreen());
			}
		});
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registry) -> dispatcher.register(
				ClientCommandManager.literal("lookinfo")
						.executes(context -> {
							// The command only arms the counter, so the screen opens from the tick
							// callback rather than inside command execution.
							this.openSettingsAfterTicks = 2;
							return 1;
						})));
		LookInfoCommon.registerNetworking();
		HudElementRegistry.addLast(class_2960.method_60655("lookinfo", "hud"),
				(graphics, deltaTracker) -> LookInfoCommon.renderHud(graphics, deltaTracker.method_60637(true)));
	}
}
