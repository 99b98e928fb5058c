// Stand-in for Fabric API's ClientPlayNetworking: not Fabric's code, only what this mod calls.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) { return RECEIVERS.putIfAbsent(id, handler) == null; }
	public static PlayPayloadHandler<?> unregisterGlobalReceiver(class_8710.class_9154<?> id) { return RECEIVERS.remove(id); }
	// Only in a game, and only what the server listens for.
	public static boolean canSend(class_8710.class_9154<?> id) { return class_310.method_1551().method_1562() != null && ServerPlayNetworking.hasReceiver(id); }
	public static void send(class_8710 payload) {
		class_634 connection = class_310.method_1551().method_1562();
		if (connection == null) throw new IllegalStateException("Cannot send packets when not in game");
		// Fabric sends the payload over the connection. This stub instead encodes and decodes it
		// and hands it to the server side before send returns.
		ServerPlayNetworking.receive(PayloadTypeRegistry.playC2S().transfer(payload), connection.server(), connection.player());
	}

	// A payload from the server.
	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(T payload) {
		PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
		if (handler != null) handler.receive(payload, new Context(class_310.method_1551()));
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	public record Context(class_310 client) {
	}
}
