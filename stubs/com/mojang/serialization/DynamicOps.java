// Stand-in for DataFixerUpper's DynamicOps: not Mojang's code, only what this mod calls.
package com.mojang.serialization;

// Formats are not told apart: the one codec here reads NBT compounds.
public interface DynamicOps<T> {
}
