/*
 * Map from solar term to a value of any type. It is coded as an object keyed by lowercase term
 * names, such as {rain_water: ...}, and the decoded map becomes the record's only component.
 */
package com.seldara.eclipticseasons.api.data.misc;

import com.mojang.serialization.Codec;
import com.seldara.eclipticseasons.api.constant.solar.SolarTerm;
import com.seldara.eclipticseasons.api.util.codec.CodecUtil;

import java.util.Map;

public record SolarTermValueMap<T>(Map<SolarTerm, T> values) {
    public static <T> Codec<SolarTermValueMap<T>> codec(Codec<T> codec) {
        return CodecUtil.mapCodec(SolarTerm.CODEC, codec).xmap(SolarTermValueMap::new, SolarTermValueMap::values);
    }
}
