// Stand-in for Minecraft's MinecraftServer: not the game's code, only what this mod calls.
package net.minecraft.server;

public class MinecraftServer {
	// The stand-in has one thread, so a task runs at once.
	public void execute(Runnable task) { task.run(); }
}
