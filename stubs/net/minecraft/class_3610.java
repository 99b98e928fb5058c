// Stand-in for Minecraft's FluidState (class_3610): not the game's code, only what this mod calls.
package net.minecraft;

public record class_3610(class_3611 fluid) {
	/**
	 * Empty is a null fluid here, not the game's empty fluid.
	 */
	public boolean method_15769() { return fluid == null; }
	public class_3611 method_15772() { return fluid; }
}
