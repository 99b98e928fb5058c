// Stand-in for Minecraft's DrawContext (class_332): not the game's code, only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

// Draws nothing: each call is recorded as one line, with its position on the screen.
public final class class_332 {
	public final List<String> lines = new ArrayList<>();
	private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

	public Matrix3x2fStack method_51448() { return matrices; }
	private String at(float x, float y) {
		Vector2f screen = matrices.transformPosition(new Vector2f(x, y));
		return Math.round(screen.x) + "," + Math.round(screen.y);
	}
	private static String colour(int argb) { return String.format("#%08X", argb); }
	public void method_25294(int x1, int y1, int x2, int y2, int color) { lines.add("fill " + at(x1, y1) + " " + at(x2, y2) + " " + colour(color)); }
	public int method_25303(class_327 renderer, String text, int x, int y, int color) {
		lines.add("text \"" + text + "\" " + at(x, y) + " " + colour(color));
		return x + renderer.method_1727(text);
	}
	public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) { return method_25303(renderer, text.getString(), x, y, color); }
	public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) { method_27535(renderer, text, centerX - renderer.method_27525(text) / 2, y, color); }
	public void method_51427(class_1799 stack, int x, int y) {
		lines.add("item " + class_7923.field_41178.method_10221(stack.method_7909()) + " x" + stack.method_7947() + " " + at(x, y) + " size " + Math.round(16 * matrices.m00));
	}
	/**
	 * The pipeline argument is ignored in this stub; the game draws the sprite with it.
	 */
	public void method_52706(String pipeline, class_2960 sprite, int x, int y, int width, int height) { lines.add("sprite " + sprite + " " + at(x, y) + " " + width + "x" + height); }
	/**
	 * The pipeline and texture size are ignored in this stub; the game uses the size to scale u
	 * and v.
	 */
	public void method_25290(String pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		lines.add("texture " + texture + " " + at(x, y) + " uv " + Math.round(u) + "," + Math.round(v) + " " + width + "x" + height);
	}
}
