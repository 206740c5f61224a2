// Stand-in for DataFixerUpper's Codec: decodes only, throwing inside when a value doesn't fit.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.mojang.datafixers.util.Either;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    Codec<Boolean> BOOL = value -> (Boolean) value;
    Codec<Integer> INT = value -> ((Number) value).intValue();
    Codec<Float> FLOAT = value -> ((Number) value).floatValue();
    Codec<String> STRING = value -> (String) value;

    A read(Object value);

    default DataResult<A> parse(JsonOps ops, JsonElement input) {
        try {
            // Any failure is an exception caught here, so one bad field fails the whole parse;
            // DataFixerUpper's DataResult can also keep a partial result.
            return new DataResult<>(read(ops.toJava(input)), null);
        } catch (RuntimeException e) {
            return new DataResult<>(null, String.valueOf(e));
        }
    }

    static <F, S> Codec<Either<F, S>> either(Codec<F> first, Codec<S> second) {
        return value -> {
            try {
                return Either.left(first.read(value));
            } catch (RuntimeException e) {
                return Either.right(second.read(value));
            }
        };
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> elementCodec) {
        return value -> {
            Map<K, V> map = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((key, element) -> map.put(keyCodec.read(key), elementCodec.read(element)));
            return map;
        };
    }

    default Codec<List<A>> listOf() {
        return value -> ((List<?>) value).stream().map(this::read).toList();
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return value -> to.apply(read(value));
    }

    default MapCodec<A> fieldOf(String name) {
        return map -> read(Objects.requireNonNull(map.get(name), name));
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return map -> map.containsKey(name) ? Optional.of(read(map.get(name))) : Optional.empty();
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return map -> map.containsKey(name) ? read(map.get(name)) : defaultValue;
    }
}
