// Stand-in for DataFixerUpper's DataResult: not Mojang's code, only what this mod calls.
package com.mojang.serialization;

import java.util.Optional;

// A failed result holds nothing.
public record DataResult<R>(Optional<R> result) {
}
