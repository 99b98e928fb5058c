// Stand-in for Fabric API's KeyBindingHelper: not Fabric's code, only what this mod calls.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

// A binding hears its key from the moment it is made (see class_304), so there is nothing to add.
public final class KeyBindingHelper {
	public static class_304 registerKeyBinding(class_304 binding) { return binding; }
}
