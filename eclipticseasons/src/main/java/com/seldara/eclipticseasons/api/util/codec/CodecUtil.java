/*
 * Builds codecs from the serialization library: a holder set for one registry, a map with any key
 * codec, and an enum looked up by its lowercase constant name.
 */
package com.seldara.eclipticseasons.api.util.codec;

import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.resources.ResourceKey;

public class CodecUtil {
    public static <T> Codec<HolderSet<T>> holderSetCodec(ResourceKey<? extends Registry<T>> registry) {
        return RegistryCodecs.homogeneousList(registry);
    }

    public static <K, V> Codec<Map<K, V>> mapCodec(Codec<K> keyCodec, Codec<V> valueCodec) {
        return Codec.unboundedMap(keyCodec, valueCodec);
    }

    public static <E extends Enum<E>> Codec<E> enumCodec(E[] values) {
        // Decoding scans values for the constant whose lowercased name equals the input, so
        // "spring" gives SPRING; no match makes orElseThrow throw NoSuchElementException.
        // Locale.ROOT keeps lowercasing independent of the default locale, for example Turkish
        // dotted and dotless i.
        return Codec.STRING.xmap(name -> Arrays.stream(values).filter(e -> e.name().toLowerCase(Locale.ROOT).equals(name)).findFirst().orElseThrow(),
                e -> e.name().toLowerCase(Locale.ROOT));
    }
}
