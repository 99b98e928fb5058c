// Stand-in for Minecraft's LivingEntity (class_1309): not the game's code, only what this mod calls.
package net.minecraft;

public class class_1309 extends class_1297 {
	public float health;
	public final float maxHealth;
	public class_1799 mainHandStack = class_1799.field_8037;

	public class_1309(class_1299<?> type, class_243 pos, float maxHealth) {
		super(type, pos);
		this.health = this.maxHealth = maxHealth;
	}
	public float method_6032() { return health; }
	public float method_6063() { return maxHealth; }
	public class_1799 method_6047() { return mainHandStack; }
}
