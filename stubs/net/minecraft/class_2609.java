// Stand-in for Minecraft's AbstractFurnaceBlockEntity (class_2609): not the game's code, only what this mod calls.
package net.minecraft;

// Slots: 0 input, 1 fuel, 2 result.
public abstract class class_2609 extends class_2586 implements class_1263 {
	protected class_2609(class_2338 pos, class_2680 state) { super(pos, state, 3); }
}
