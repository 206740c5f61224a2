// Stand-in for DataFixerUpper's DataResult: a decoded value or an error message.
package com.mojang.serialization;

import java.util.Optional;

public record DataResult<R>(R value, String message) {
    public boolean isError() {
        return message != null;
    }

    public Optional<R> result() {
        return Optional.ofNullable(value);
    }
}
