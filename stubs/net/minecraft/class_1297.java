// Stand-in for Minecraft's Entity (class_1297): not the game's code, only what this mod calls.
package net.minecraft;

public class class_1297 {
	private final class_1299<?> type;
	// Feet position; the stand-in's entities do not move, so the lerped position is this one.
	public class_243 pos;
	public class_2561 customName;

	public class_1297(class_1299<?> type, class_243 pos) {
		this.type = type;
		this.pos = pos;
	}
	public class_1299<?> method_5864() { return type; }
	public class_243 method_73189() { return pos; }
	public class_243 method_30950(float tickDelta) { return pos; }
	public double method_5649(double x, double y, double z) {
		double dx = pos.field_1352 - x, dy = pos.field_1351 - y, dz = pos.field_1350 - z;
		return dx * dx + dy * dy + dz * dz;
	}
	// Every stand-in entity is 0.6 wide and 0.6 tall.
	public class_238 method_5829() { return new class_238(pos.method_1019(new class_243(-0.3, 0, -0.3)), pos.method_1019(new class_243(0.3, 0.6, 0.3))); }
	public class_2561 method_5477() {
		class_2960 id = class_7923.field_41177.method_10221(type);
		return customName != null ? customName : class_2561.method_43471("entity." + id.method_12836() + "." + id.method_12832());
	}
}
