/*
 * Keeps, for each kind of target, the set of ids whose card is hidden, and stores those sets in
 * lookinfo.properties in the Fabric config folder. load rebuilds every kind through setHidden, and
 * save writes each kind back as hiddenText gives it, so a saved list reads back as the same ids in
 * the same order. isVisible checks an id against this shared static map.
 */
package com.example.lookinfo;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;

public final class LookInfoVisibility {
	/**
	 * The kinds of target that can be hidden, each a key of the settings file.
	 */
	public static final List<String> KINDS = List.of("block", "entity", "item");

	// Hidden ids per kind, written as "namespace:path".
	private static final Map<String, Set<String>> HIDDEN = new HashMap<>();

	private LookInfoVisibility() {
	}

	public static boolean isVisible(class_2960 id, String kind) {
		// A kind with no set yet hides nothing. The id is matched by its full "namespace:path"
		// text, so "pig" alone hides nothing.
		return !HIDDEN.getOrDefault(kind, Set.of()).contains(id.toString());
	}

	public static String hiddenText(String kind) {
		return String.join(", ", HIDDEN.getOrDefault(kind, Set.of()));
	}

	/**
	 * Takes a comma-separated list; entries are trimmed and blank ones dropped.
	 */
	public static void setHidden(String kind, String text) {
		// A LinkedHashSet keeps the typed order and drops repeats, so " a ,, b, a" gives a, b.
		// Blank entries are tested before trimming, which still drops them.
		Set<String> ids = new LinkedHashSet<>();
		for (String entry : text.split(",")) {
			if (!entry.isBlank()) {
				ids.add(entry.trim());
			}
		}
		// The new set replaces the old one for this kind rather than adding to it.
		HIDDEN.put(kind, ids);
	}

	/**
	 * A missing settings file hides nothing.
	 */
	public static void load() {
		Properties properties = new Properties();
		Path file = file();
		if (Files.exists(file)) {
			try (Reader reader = Files.newBufferedReader(file)) {
				properties.load(reader);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		// A kind that is absent from the file reads as empty text, so load also clears whatever
		// was hidden before it.
		for (String kind : KINDS) {
			setHidden(kind, properties.getProperty(kind, ""));
		}
	}

	public static void save() {
		Properties properties = new Properties();
		for (String kind : KINDS) {
			properties.setProperty(kind, hiddenText(kind));
		}
		try (Writer writer = Files.newBufferedWriter(file())) {
			// Properties escapes each colon, so the file holds "minecraft\:pig".
			properties.store(writer, "LookInfo: hidden ids, comma-separated");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Path file() {
		return FabricLoader.getInstance().getConfigDir().resolve("lookinfo.properties");
	}
}
