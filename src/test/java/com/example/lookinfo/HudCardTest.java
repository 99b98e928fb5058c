/*
 * Covers what the look card draws. Each check runs one client tick and one HUD frame through
 * TestGame.frame and matches the drawn lines as text. The cases cover server replies and
 * client-only data, timed furnace progress, entity hearts and icons, titles, and when nothing is
 * drawn.
 */
package com.example.lookinfo;

import static com.example.lookinfo.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.lookinfo.fabric.LookInfoSettingsScreen;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HudCardTest {
	/**
	 * Captures the drawn width of the arrow fill. arrowFill gives 0 when no fill line appears.
	 */
	private static final Pattern ARROW_FILL = Pattern.compile("lookinfo_arrow_fill \\S+ uv 0,0 (\\d+)x18");

	@BeforeEach
	void join() {
		newWorld();
	}

	private static int arrowFill(String frame) {
		Matcher matcher = ARROW_FILL.matcher(frame);
		return matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
	}

	@Test
	void blockCardShowsTheServersFurnace() {
		// Cooking 100 of 200 is half done. The assertions below expect 18 px, which fits a 36 px
		// arrow.
		furnace(100);
		String frame = frame(AT_POS);
		assertTrue(frame.contains("text \"Furnace\""), frame);
		assertTrue(frame.contains("item minecraft:furnace x1"), frame);
		assertTrue(frame.matches("(?s).*raw_iron x5.*coal x3.*arrow_fill.*iron_ingot x2.*text \"5\".*text \"3\".*text \"2\".*"), frame);
		assertEquals(18, arrowFill(frame));
		// The texture map is copied and then compared after a second frame. Drawing again must
		// neither add nor replace textures.
		Map<class_2960, class_1043> textures = Map.copyOf(CLIENT.method_1531().textures);
		frame(AT_POS);
		assertEquals(2, textures.size());
		assertEquals(textures, CLIENT.method_1531().textures);

		// Only the client's block changes here, to one from another namespace. Its readable name
		// is expected to carry "(Mod)".
		CLIENT.field_1687.setBlockState(POS, block("othermod:crusher").method_9564());
		assertTrue(frame(AT_POS).contains("text \"Crusher (Mod)\""));
	}

	@Test
	void chestSectionComesFromTheClientWithoutAReplyOrWithKindOther() {
		class_2595 chest = new class_2595(POS, CHEST.method_9564());
		chest.method_5447(0, new class_1799(COAL, 7));
		chest.method_5447(1, new class_1799(INGOT, 2));
		CLIENT.field_1687.addBlockEntity(chest);
		serverWorld.setBlockState(POS, CHEST.method_9564());
		// On the first pass there is no connection, so no request can go out and REPLIES stays
		// empty. On the second pass one reply arrives, yet the items still come from the client's
		// chest.
		class_634 connection = CLIENT.networkHandler;
		CLIENT.networkHandler = null;
		for (int replies = 0; replies < 2; replies++) {
			String frame = frame(AT_POS);
			assertEquals(replies, REPLIES.size());
			assertTrue(frame.contains("coal x7") && frame.contains("iron_ingot x2"), frame);
			// The fill bar: 2 of 27 slots over a 36 px bar.
			assertTrue(frame.matches("(?s).*fill (\\d+),(\\d+) \\d+,\\d+ #\\w\\wFFFFFF\nfill \\1,\\2 .*#\\w\\w79E7C0.*"), frame);
			CLIENT.networkHandler = connection;
		}
	}

	@Test
	void progressMovesOnAtTheRateOfTwoRepliesAtMostHalfASecondAhead() throws InterruptedException {
		// The first frame asks while the furnace is at 0. After 450 ms the server copy is at
		// 60/200 = 0.3, and the next frame's reply gives 10.8 px of 36, drawn as 11.
		class_3866 furnace = furnace(0);
		frame(AT_POS);
		Thread.sleep(450);
		furnace.nbt.method_10575("cooking_time_spent", (short) 60);
		assertEquals(11, arrowFill(frame(AT_POS)));
		// No more replies: the bar runs on from 0.3 at no more than 0.3 / 0.45 s.
		CLIENT.networkHandler.player().pos = new class_243(0, 64, 100);
		Thread.sleep(1000);
		int fill = arrowFill(frame(AT_POS));
		// With the estimate capped at half a second ahead, the bar reaches 0.3 + 0.3 / 0.45 × 0.5
		// ≈ 0.633, which is 22.8 px. That gives the upper bound of 23.
		assertTrue(fill > 11 && fill <= 23, "fill " + fill);
	}

	@Test
	void entityCardShowsNameIconHeartsAndFrameItem() {
		class_1309 pig = new class_1309(PIG, new class_243(0.5, 64, 0.5), 10.0F);
		pig.health = 3.0F;
		// The pig's spawn egg is made before the frame, and it is expected as the pig's icon.
		new class_1826("minecraft:pig_spawn_egg", PIG);
		String frame = frame(new class_3966(pig));
		assertTrue(frame.contains("text \"Pig\"") && frame.contains("item minecraft:pig_spawn_egg"), frame);
		// A max health of 10 gives 5 containers. A health of 3 gives one full heart and one half
		// heart.
		assertEquals(5, frame.split("heart/container").length - 1);
		assertEquals(1, frame.split("heart/full").length - 1);
		assertEquals(1, frame.split("heart/half").length - 1);

		class_1309 golem = new class_1309(new class_1299<>("minecraft:iron_golem"), pig.pos, 100.0F);
		golem.health = 45.0F;
		frame = frame(new class_3966(golem));
		// A max of 100 would be 50 hearts, yet 20 containers are expected, with the exact count
		// given as text.
		assertEquals(20, frame.split("heart/container").length - 1);
		assertTrue(frame.contains("text \"45/100\""), frame);

		class_1792 diamond = new class_1792("minecraft:diamond");
		assertTrue(frame(new class_3966(new class_1542(new class_1299<>("minecraft:item"), pig.pos, new class_1799(diamond, 4))))
				.contains("item minecraft:diamond x4"));
		assertTrue(frame(new class_3966(new class_1540(new class_1299<>("minecraft:falling_block"), pig.pos, CHEST.method_9564())))
				.contains("item minecraft:chest x1"));
		assertTrue(frame(new class_3966(new class_1297(new class_1299<>("minecraft:fireball"), pig.pos)))
				.contains("item minecraft:fire_charge x1"));
		// The frame's title is expected as the held diamond's untranslated key. It is not spelled
		// out like the blast furnace below.
		frame = frame(new class_3966(new class_1533(new class_1299<>("minecraft:item_frame"), pig.pos, new class_1799(diamond))));
		assertTrue(frame.contains("text \"item.minecraft.diamond\""), frame);
	}

	@Test
	void titlesAreReadableNamesUnlessTheNameIsItsOwn() {
		CLIENT.field_1687.setBlockState(POS, block("minecraft:blast_furnace").method_9564());
		// The blast furnace's name is still its own translation key, so it is spelled out from the
		// id.
		assertTrue(frame(AT_POS).contains("text \"Blast Furnace\""));
		class_1309 pig = new class_1309(PIG, new class_243(0.5, 64, 0.5), 10.0F);
		pig.customName = class_2561.method_43470("Wilbur the_pig");
		// A custom name is kept exactly as given, underscore included.
		assertTrue(frame(new class_3966(pig)).contains("text \"Wilbur the_pig\""));
	}

	@Test
	void nothingIsDrawnHiddenUnderAScreenOrWithoutTargetAndANewWorldDropsReplies() {
		furnace(100);
		assertTrue(frame(AT_POS).contains("raw_iron x5"));
		// With field_1842 set, no card is drawn.
		CLIENT.field_1690.field_1842 = true;
		assertEquals("", frame(AT_POS));
		CLIENT.field_1690.field_1842 = false;
		CLIENT.field_1755 = new LookInfoSettingsScreen();
		assertEquals("", frame(AT_POS));
		CLIENT.field_1755 = null;
		// After 30 frames with nothing targeted, the frame must be empty.
		for (int i = 0; i < 30; i++) frame(null);
		assertEquals("", frame(null));

		// The new client world has the same empty furnace and no connection to ask.
		class_638 world = new class_638();
		world.addBlockEntity(new class_3866(POS, FURNACE.method_9564()));
		CLIENT.field_1687 = world;
		CLIENT.networkHandler = null;
		String frame = frame(AT_POS);
		// The title still shows, but raw_iron from the old world's reply must not appear.
		assertTrue(frame.contains("text \"Furnace\"") && !frame.contains("raw_iron"), frame);
	}
}
