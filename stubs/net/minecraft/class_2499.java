// Stand-in for Minecraft's NbtList (class_2499): not the game's code, only what this mod calls.
package net.minecraft;

import java.util.ArrayList;

public final class class_2499 extends ArrayList<class_2520> implements class_2520 {
}
