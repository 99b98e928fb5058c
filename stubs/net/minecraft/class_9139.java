// Stand-in for Minecraft's PacketCodec (class_9139): not the game's code, only what this mod calls.
package net.minecraft;

public interface class_9139<B, V> {
	V decode(B buffer);
	void encode(B buffer, V value);

	static <B, V> class_9139<B, V> method_56438(class_9143<B, V> encoder, class_9141<B, V> decoder) {
		return new class_9139<>() {
			@Override public V decode(B buffer) { return decoder.decode(buffer); }
			@Override public void encode(B buffer, V value) { encoder.encode(value, buffer); }
		};
	}
}
