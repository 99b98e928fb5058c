// Stand-in for Minecraft's RenderPipelines (class_10799): not the game's code, only what this mod calls.
package net.minecraft;

// A pipeline is only a name here: nothing is rendered.
public final class class_10799 {
	public static final String field_56883 = "gui_textured";
}
