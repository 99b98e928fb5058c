// Stand-in for Minecraft's Box (class_238): not the game's code, only what this mod calls.
package net.minecraft;

public record class_238(class_243 min, class_243 max) {
	public class_243 method_1005() { return new class_243((min.field_1352 + max.field_1352) / 2, (min.field_1351 + max.field_1351) / 2, (min.field_1350 + max.field_1350) / 2); }
}
