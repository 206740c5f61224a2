// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.Arrays;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public interface RecordCodecBuilder<O, F> extends MapCodec<F> {
    static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        MapCodec<O> codec = builder.apply(new Instance<>());
        return value -> codec.read((Map<?, ?>) value);
    }

    interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }

    interface Function4<A, B, C, D, R> {
        R apply(A a, B b, C c, D d);
    }

    interface Function5<A, B, C, D, E, R> {
        R apply(A a, B b, C c, D d, E e);
    }

    @SuppressWarnings("unchecked")
    final class Instance<O> {
        private RecordCodecBuilder<O, ?>[] fields;

        @SafeVarargs
        public final Instance<O> group(RecordCodecBuilder<O, ?>... fields) {
            this.fields = fields;
            return this;
        }

        public <A, B> RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) {
            // Fields reach constructor parameters by position through unchecked casts, so a wrong
            // order or count fails only while decoding. DataFixerUpper's typed group catches this
            // at compile time.
            return build(v -> constructor.apply((A) v[0], (B) v[1]));
        }

        public <A, B, C> RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<A, B, C, O> constructor) {
            return build(v -> constructor.apply((A) v[0], (B) v[1], (C) v[2]));
        }

        public <A, B, C, D> RecordCodecBuilder<O, O> apply(Instance<O> instance, Function4<A, B, C, D, O> constructor) {
            return build(v -> constructor.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3]));
        }

        public <A, B, C, D, E> RecordCodecBuilder<O, O> apply(Instance<O> instance, Function5<A, B, C, D, E, O> constructor) {
            return build(v -> constructor.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4]));
        }

        private RecordCodecBuilder<O, O> build(Function<Object[], O> constructor) {
            return map -> constructor.apply(Arrays.stream(fields).map(field -> field.read(map)).toArray());
        }
    }
}
