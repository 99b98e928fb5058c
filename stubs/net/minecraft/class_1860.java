// Stand-in for Minecraft's Recipe (class_1860): not the game's code, only what this mod calls.
package net.minecraft;

// A recipe of one type that turns one input item into an output stack.
public record class_1860(class_3956 type, class_1792 input, class_1799 output) {
	boolean matches(class_3956 type, class_9695 input) { return this.type == type && input instanceof class_9696 single && single.stack().method_7909() == this.input; }
	public class_1799 method_59998(class_9695 input, class_7225.class_7874 registries) { return output.method_7972(); }
}
