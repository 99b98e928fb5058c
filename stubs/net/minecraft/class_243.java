// Stand-in for Minecraft's Vec3d (class_243): not the game's code, only what this mod calls.
package net.minecraft;

public final class class_243 {
	public final double field_1352;
	public final double field_1351;
	public final double field_1350;

	public class_243(double x, double y, double z) {
		this.field_1352 = x;
		this.field_1351 = y;
		this.field_1350 = z;
	}
	public class_243 method_1019(class_243 other) { return new class_243(field_1352 + other.field_1352, field_1351 + other.field_1351, field_1350 + other.field_1350); }
	public class_243 method_1020(class_243 other) { return new class_243(field_1352 - other.field_1352, field_1351 - other.field_1351, field_1350 - other.field_1350); }
	/**
	 * The game writes "(x, y, z)"; this stub writes x,y,z without brackets.
	 */
	@Override public String toString() { return field_1352 + "," + field_1351 + "," + field_1350; }
}
