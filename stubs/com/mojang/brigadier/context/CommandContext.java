// Stand-in for Brigadier's CommandContext: not Mojang's code, only what this mod calls.
package com.mojang.brigadier.context;

public record CommandContext<S>(S source) {
}
