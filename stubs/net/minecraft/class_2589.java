// Stand-in for Minecraft's BrewingStandBlockEntity (class_2589): not the game's code, only what this mod calls.
package net.minecraft;

// Slots: 0 to 2 bottles, 3 ingredient, 4 fuel.
public class class_2589 extends class_2586 implements class_1263 {
	public class_2589(class_2338 pos, class_2680 state) { super(pos, state, 5); }
}
