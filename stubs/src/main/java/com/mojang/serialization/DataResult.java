// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.Optional;

/**
 * Unlike DataFixerUpper's DataResult, an error here never carries a partial result.
 */
public record DataResult<R>(R value, String message) {
    public boolean isError() {
        return message != null;
    }

    public Optional<R> result() {
        return Optional.ofNullable(value);
    }
}
