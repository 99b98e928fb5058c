// Stand-in for Minecraft's ServerWorld (class_3218): not the game's code, only what this mod calls.
package net.minecraft;

public class class_3218 extends class_1937 {
}
