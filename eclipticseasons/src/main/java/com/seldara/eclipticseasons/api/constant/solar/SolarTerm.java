/*
 * Twenty-four solar terms in calendar order, starting at BEGINNING_OF_SPRING with six per season,
 * coded as lowercase names such as "rain_water".
 */
package com.seldara.eclipticseasons.api.constant.solar;

import com.mojang.serialization.Codec;
import com.seldara.eclipticseasons.api.util.codec.CodecUtil;

public enum SolarTerm {
    BEGINNING_OF_SPRING, RAIN_WATER, INSECTS_AWAKENING, SPRING_EQUINOX, FRESH_GREEN, GRAIN_RAIN,
    BEGINNING_OF_SUMMER, LESSER_FULLNESS, GRAIN_IN_EAR, SUMMER_SOLSTICE, LESSER_HEAT, GREATER_HEAT,
    BEGINNING_OF_AUTUMN, END_OF_HEAT, WHITE_DEW, AUTUMNAL_EQUINOX, COLD_DEW, FIRST_FROST,
    BEGINNING_OF_WINTER, LIGHT_SNOW, HEAVY_SNOW, WINTER_SOLSTICE, LESSER_COLD, GREATER_COLD;

    /**
     * Decoding compares each constant's lowercased name with the input, so "RAIN_WATER" fails
     * where "rain_water" succeeds.
     */
    public static final Codec<SolarTerm> CODEC = CodecUtil.enumCodec(values());
}
