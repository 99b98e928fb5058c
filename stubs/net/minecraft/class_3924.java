// Stand-in for Minecraft's CampfireBlockEntity (class_3924): not the game's code, only what this mod calls.
package net.minecraft;

// Its items live in its saved form, as in the game; it is no inventory.
public class class_3924 extends class_2586 {
	public class_3924(class_2338 pos, class_2680 state) { super(pos, state, 0); }
}
