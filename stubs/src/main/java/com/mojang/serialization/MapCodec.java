// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;
import java.util.function.Function;

public interface MapCodec<A> {
    A read(Map<?, ?> map);

    default MapCodec<A> orElse(A value) {
        return map -> {
            try {
                return read(map);
            } catch (RuntimeException e) {
                return value;
            }
        };
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        // Getter ignored; DataFixerUpper uses it when encoding.
        return this::read;
    }
}
