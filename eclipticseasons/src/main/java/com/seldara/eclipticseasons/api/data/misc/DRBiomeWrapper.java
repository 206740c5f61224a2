/*
 * Wraps one value so the value's own codec reads and writes the wrapper, with no extra field
 * around it.
 */
package com.seldara.eclipticseasons.api.data.misc;

import com.mojang.serialization.Codec;

public record DRBiomeWrapper<T>(T value) {
    public static <T> Codec<DRBiomeWrapper<T>> mapCodec(Codec<T> codec) {
        return codec.xmap(DRBiomeWrapper::new, DRBiomeWrapper::value);
    }
}
