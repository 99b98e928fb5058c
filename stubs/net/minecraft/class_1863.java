// Stand-in for Minecraft's ServerRecipeManager (class_1863): not the game's code, only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class class_1863 extends class_10286 {
	private final List<class_8786> recipes = new ArrayList<>();

	public void add(class_1860 recipe) { recipes.add(new class_8786(recipe)); }
	public Optional<class_8786> method_8132(class_3956 type, class_9695 input, class_1937 world) {
		return recipes.stream().filter(entry -> entry.comp_1933().matches(type, input)).findFirst();
	}
}
