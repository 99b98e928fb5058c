// Stand-in for DataFixerUpper's Codec: not Mojang's code, only what this mod calls.
package com.mojang.serialization;

public interface Codec<A> {
	<T> DataResult<A> parse(DynamicOps<T> ops, T input);
}
