// Stand-in for Minecraft's Screen (class_437): not the game's code, only what this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected int field_22789;
	protected int field_22790;
	protected class_327 field_22793;
	private final List<Object> children = new ArrayList<>();

	protected class_437(class_2561 title) { this.field_22785 = title; }
	public void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22793 = client.field_1772;
		this.field_22789 = width;
		this.field_22790 = height;
		children.clear();
		method_25426();
	}
	protected void method_25426() {
	}
	// What Done and the Escape key call.
	public void method_25419() { field_22787.method_1507(null); }
	/**
	 * Draws nothing here; the game draws its background and widgets.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
	}
	protected <T> T method_37063(T child) {
		children.add(child);
		return child;
	}
	public List<Object> children() { return children; }
}
