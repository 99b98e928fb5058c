// Stand-in for Minecraft's ClientWorld (class_638): not the game's code, only what this mod calls.
package net.minecraft;

public class class_638 extends class_1937 {
}
