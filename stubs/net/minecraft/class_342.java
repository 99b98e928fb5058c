// Stand-in for Minecraft's TextFieldWidget (class_342): not the game's code, only what this mod calls.
package net.minecraft;

public class class_342 {
	private final class_2561 message;
	private String text = "";
	private int maxLength = 32;

	/**
	 * Only the message is kept, unlike the game.
	 */
	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) { this.message = message; }
	// Text past the maximum length is cut off, as in the game.
	public void method_1852(String text) { this.text = text.length() > maxLength ? text.substring(0, maxLength) : text; }
	public String method_1882() { return text; }
	public void method_1880(int maxLength) {
		this.maxLength = maxLength;
		method_1852(text);
	}
	public class_2561 method_25369() { return message; }
}
