// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634): not the game's code, only what this mod calls.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

// The connection: the server that the client joined and the player that stands for it there.
public record class_634(MinecraftServer server, class_3222 player) {
}
