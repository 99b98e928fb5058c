// Stand-in for Fabric API's ClientCommandRegistrationCallback: not Fabric's code, only what this mod calls.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.event.Event;

@FunctionalInterface
public interface ClientCommandRegistrationCallback {
	Event<ClientCommandRegistrationCallback> EVENT = new Event<>(listeners -> (dispatcher, registryAccess) -> listeners.forEach(listener -> listener.register(dispatcher, registryAccess)));

	// The registry access is not modelled: the host passes null.
	void register(CommandDispatcher<FabricClientCommandSource> dispatcher, Object registryAccess);
}
