/*
 * Temperature and rainfall pair, decoded from an object with two required float fields, for
 * example {temp: 0.5, rain: 1}.
 */
package com.seldara.eclipticseasons.api.data.climate;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record BiomeClimate(float temp, float rain) {
    public static final Codec<BiomeClimate> CODEC = RecordCodecBuilder.create(ins -> ins.group(
            Codec.FLOAT.fieldOf("temp").forGetter(BiomeClimate::temp),
            Codec.FLOAT.fieldOf("rain").forGetter(BiomeClimate::rain)
    ).apply(ins, BiomeClimate::new));
}
