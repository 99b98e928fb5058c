// Stand-in for Minecraft's TextureManager (class_1060): not the game's code, only what this mod calls.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1060 {
	public final Map<class_2960, class_1043> textures = new LinkedHashMap<>();

	public void method_4616(class_2960 id, class_1043 texture) { textures.put(id, texture); }
}
