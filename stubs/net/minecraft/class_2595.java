// Stand-in for Minecraft's ChestBlockEntity (class_2595): not the game's code, only what this mod calls.
package net.minecraft;

public class class_2595 extends class_2586 implements class_1263 {
	public class_2595(class_2338 pos, class_2680 state) { super(pos, state, 27); }
}
