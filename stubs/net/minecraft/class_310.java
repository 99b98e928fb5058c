// Stand-in for Minecraft's MinecraftClient (class_310): not the game's code, only what this mod calls.
package net.minecraft;

public final class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_638 field_1687;
	public final class_315 field_1690 = new class_315();
	public class_746 field_1724;
	public class_437 field_1755;
	public class_239 field_1765;
	public final class_327 field_1772 = new class_327();
	public final class_757 field_1773 = new class_757();
	// Set when the client has joined a server, null before.
	public class_634 networkHandler;
	private final class_1041 window = new class_1041();
	private final class_1060 textureManager = new class_1060();

	public static class_310 method_1551() { return INSTANCE; }
	public void method_1507(class_437 screen) {
		// Null stays null; the game may swap in the title or death screen.
		field_1755 = screen;
		if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
	}
	public class_1060 method_1531() { return textureManager; }
	public class_634 method_1562() { return networkHandler; }
	public class_1041 method_22683() { return window; }
	// The stand-in has one thread, so a task runs at once.
	public void execute(Runnable task) { task.run(); }
}
