// Stand-in for Minecraft's TextRenderer (class_327): not the game's code, only what this mod calls.
package net.minecraft;

// Every character is 6 px wide.
public final class class_327 {
	/**
	 * The game measures each glyph, so its widths differ by character.
	 */
	public int method_1727(String text) { return text.length() * 6; }
	public int method_27525(class_2561 text) { return method_1727(text.getString()); }
}
