package com.example.lookinfo;

import net.minecraft.class_2561;
import net.minecraft.class_2960;

public final class LookInfoNames {
	private LookInfoNames() {
	}

	/**
	 * A name whose translation is missing still reads as its key, so it is spelled out from the
	 * id's path instead. Example: "block.minecraft.blast_furnace" gives "Blast Furnace".
	 */
	public static class_2561 readable(class_2561 name, class_2960 id, String kind) {
		// The key the name reads as when it has no translation; slashes in the id become dots.
		String key = kind + "." + id.method_12836() + "." + id.method_12832().replace('/', '.');
		if (!name.getString().equals(key)) {
			return name;
		}
		StringBuilder words = new StringBuilder();
		// Underscores and slashes both split words; empty pieces from doubled separators add
		// nothing.
		for (String word : id.method_12832().split("[_/]")) {
			if (!word.isEmpty()) {
				words.append(words.isEmpty() ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
			}
		}
		return class_2561.method_43470(words.toString());
	}
}
