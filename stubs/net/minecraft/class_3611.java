// Stand-in for Minecraft's Fluid (class_3611): not the game's code, only what this mod calls.
package net.minecraft;

public class class_3611 {
}
