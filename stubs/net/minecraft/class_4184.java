// Stand-in for Minecraft's Camera (class_4184): not the game's code, only what this mod calls.
package net.minecraft;

import org.joml.Quaternionf;

// With no rotation the camera looks toward -z.
public final class class_4184 {
	public class_243 pos = new class_243(0, 0, 0);
	public final Quaternionf rotation = new Quaternionf();

	public Quaternionf method_23767() { return rotation; }
	public class_243 method_71156() { return pos; }
}
