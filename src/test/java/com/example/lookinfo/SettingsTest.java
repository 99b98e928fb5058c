/*
 * Covers the settings screen and the hidden lists. Hidden ids go from a screen field through
 * LookInfoVisibility into lookinfo.properties and back, and a hidden target draws no card. The key
 * opens the screen one tick later, and the command opens it two ticks later.
 */
package com.example.lookinfo;

import static com.example.lookinfo.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.lookinfo.fabric.LookInfoSettingsScreen;

import java.io.IOException;
import java.nio.file.Files;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class SettingsTest {
	@BeforeEach
	void join() {
		newWorld();
	}

	@AfterEach
	void showEverything() {
		// The hidden sets are static and outlive each case, so every kind is reset to show
		// everything.
		LookInfoVisibility.KINDS.forEach(kind -> LookInfoVisibility.setHidden(kind, ""));
	}

	/** Opens the screen with the key, types into the field of one kind and presses Done. */
	private static void type(int field, String text) {
		class_304.press(GLFW.GLFW_KEY_O);
		// Children follow the order the screen adds them: three fields, then Done at index 3. Done
		// closes the screen through method_25419, which saves the lists.
		tick();
		((class_342) CLIENT.field_1755.children().get(field)).method_1852(text);
		((class_4185) CLIENT.field_1755.children().get(3)).method_25306();
		assertNull(CLIENT.field_1755);
	}

	@Test
	void keyOpensTheScreenAtTheNextTickAndTheCommandAfterTwo() {
		class_304.press(GLFW.GLFW_KEY_O);
		assertNull(CLIENT.field_1755);
		tick();
		assertInstanceOf(LookInfoSettingsScreen.class, CLIENT.field_1755);
		CLIENT.field_1755.method_25419();

		COMMANDS.execute("lookinfo", null);
		// One tick after the command, the screen is still closed.
		tick();
		assertNull(CLIENT.field_1755);
		tick();
		assertInstanceOf(LookInfoSettingsScreen.class, CLIENT.field_1755);
		CLIENT.field_1755.method_25419();
	}

	@Test
	void hiddenIdsAreSavedRestoredAndDrawNoCard() throws IOException {
		class_1297 pig = new class_1309(PIG, new class_243(0.5, 64, 0.5), 10.0F);
		type(1, " minecraft:cow ,, minecraft:pig, minecraft:sheep");
		String file = Files.readString(FabricLoader.getInstance().getConfigDir().resolve("lookinfo.properties"));
		// Entries come out trimmed, the blank one is dropped, and each colon is escaped.
		assertTrue(file.contains("entity=minecraft\\:cow, minecraft\\:pig, minecraft\\:sheep"), file);
		LookInfoVisibility.setHidden("entity", "");
		// The set is emptied before load so that the pig is hidden only if the file restores it.
		LookInfoVisibility.load();
		assertEquals("", frame(new class_3966(pig)));

		class_1792 diamond = new class_1792("minecraft:diamond");
		type(2, "minecraft:diamond");
		assertEquals("", frame(new class_3966(new class_1542(new class_1299<>("minecraft:item"), pig.pos, new class_1799(diamond)))));

		// A blank field hides nothing, so the pig's card returns.
		type(1, "  ");
		assertTrue(frame(new class_3966(pig)).contains("text \"Pig\""));
	}
}
