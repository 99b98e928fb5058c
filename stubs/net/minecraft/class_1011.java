// Stand-in for Minecraft's NativeImage (class_1011): not the game's code, only what this mod calls.
package net.minecraft;

public final class class_1011 {
	public final int width;
	public final int[] pixels;

	public class_1011(int width, int height, boolean useStb) {
		this.width = width;
		this.pixels = new int[width * height];
	}
	/**
	 * An x past the width lands on the next row; the game throws instead.
	 */
	public void method_4305(int x, int y, int color) { pixels[y * width + x] = color; }
	public void method_4326(int x, int y, int width, int height, int color) {
		for (int row = y; row < y + height; row++) {
			for (int column = x; column < x + width; column++) method_4305(column, row, color);
		}
	}
}
