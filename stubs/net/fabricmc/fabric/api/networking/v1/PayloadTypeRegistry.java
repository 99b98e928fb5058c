// Stand-in for Fabric API's PayloadTypeRegistry: not Fabric's code, only what this mod calls.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
	private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry();
	private static final PayloadTypeRegistry S2C = new PayloadTypeRegistry();
	private final Map<class_8710.class_9154<?>, class_9139<class_9129, ?>> codecs = new HashMap<>();

	public static PayloadTypeRegistry playC2S() { return C2S; }
	public static PayloadTypeRegistry playS2C() { return S2C; }
	/**
	 * A repeated id replaces the codec here; Fabric throws instead.
	 */
	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<class_9129, T> codec) { codecs.put(id, codec); }

	// The wire between the two sides: the payload is encoded with its codec and decoded again,
	// and a packet that is not read to its end is refused, as the game does.
	@SuppressWarnings("unchecked")
	public <T extends class_8710> T transfer(T payload) {
		class_9139<class_9129, T> codec = (class_9139<class_9129, T>) codecs.get(payload.method_56479());
		if (codec == null) throw new IllegalArgumentException("Payload type not registered: " + payload.method_56479());
		class_9129 buffer = new class_9129();
		codec.encode(buffer, payload);
		T decoded = codec.decode(buffer);
		if (buffer.readableBytes() > 0) throw new IllegalStateException(buffer.readableBytes() + " bytes left unread in " + payload.method_56479());
		return decoded;
	}
}
