// Stand-in for Minecraft's PacketByteBuf (class_2540): not the game's code, only what this mod calls.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class class_2540 {
	private final ByteBuf buffer = Unpooled.buffer();

	// Seven bits a byte, lowest first; the top bit says that another byte follows.
	public class_2540 method_10804(int value) {
		while ((value & ~0x7F) != 0) {
			buffer.writeByte(value & 0x7F | 0x80);
			value >>>= 7;
		}
		buffer.writeByte(value);
		return this;
	}
	public int method_10816() {
		int value = 0;
		int shift = 0;
		byte part;
		// Unlike the game, a VarInt over five bytes is not rejected.
		do {
			part = buffer.readByte();
			value |= (part & 0x7F) << shift;
			shift += 7;
		} while ((part & 0x80) != 0);
		return value;
	}
	public class_2540 method_10807(class_2338 pos) {
		buffer.writeInt(pos.method_10263()).writeInt(pos.method_10264()).writeInt(pos.method_10260());
		return this;
	}
	public class_2338 method_10811() { return new class_2338(buffer.readInt(), buffer.readInt(), buffer.readInt()); }
	public class_2540 method_52941(float value) {
		buffer.writeFloat(value);
		return this;
	}
	public class_2540 method_52997(int value) {
		buffer.writeByte(value);
		return this;
	}
	public short readUnsignedByte() { return buffer.readUnsignedByte(); }
	public float readFloat() { return buffer.readFloat(); }
	public int readableBytes() { return buffer.readableBytes(); }
}
