/*
 * Codec for a key naming either a season or a solar term. The season codec is tried first, so
 * "spring" gives a left and "light_snow" a right.
 */
package com.seldara.eclipticseasons.api.data.climate;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.seldara.eclipticseasons.api.constant.solar.Season;
import com.seldara.eclipticseasons.api.constant.solar.SolarTerm;

public class AgroClimaticZone {
    public static final Codec<Either<Season, SolarTerm>> EITHER_CODEC = Codec.either(Season.CODEC, SolarTerm.CODEC);
}
