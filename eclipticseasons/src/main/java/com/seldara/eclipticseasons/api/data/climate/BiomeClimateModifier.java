/*
 * Describes a climate change for a set of biomes, read and written through a codec: a flag, the
 * target biomes, optional temperature and rainfall values, and per-season or per-solar-term
 * BiomeClimate entries.
 */
package com.seldara.eclipticseasons.api.data.climate;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.seldara.eclipticseasons.api.constant.solar.Season;
import com.seldara.eclipticseasons.api.constant.solar.SolarTerm;
import com.seldara.eclipticseasons.api.util.codec.CodecUtil;

import java.util.Map;
import java.util.Optional;

import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.biome.Biome;

import org.jetbrains.annotations.TestOnly;

@TestOnly
public record BiomeClimateModifier(boolean apply,
                                   HolderSet<Biome> biome, Optional<Float> temp, Optional<Float> rain,
                                   Map<Either<Season, SolarTerm>, BiomeClimate> biomeClimateList) {

    /**
     * Keys are either a Season or a SolarTerm, decoded by AgroClimaticZone's either codec; values
     * use BiomeClimate's codec.
     */
    public static final Codec<Map<Either<Season, SolarTerm>, BiomeClimate>> EITHER_PAIR_CODEC =
            CodecUtil.mapCodec(AgroClimaticZone.EITHER_CODEC,
                    BiomeClimate.CODEC);
    /**
     * Field order must match the record's components for the constructor reference. Missing
     * "apply" yields false, and orElse also turns a bad value into false; absent "temp" or "rain"
     * give empty Optionals. "biome" and "modifiers" are required, so decoding fails without them.
     */
    public static final Codec<BiomeClimateModifier> CODEC = RecordCodecBuilder.create(builder -> builder.group(
            Codec.BOOL.optionalFieldOf("apply", false).orElse(false).forGetter(BiomeClimateModifier::apply),
            RegistryCodecs.homogeneousList(Registries.BIOME).fieldOf("biome").forGetter(BiomeClimateModifier::biome),
            Codec.FLOAT.optionalFieldOf("temp").forGetter(BiomeClimateModifier::temp),
            Codec.FLOAT.optionalFieldOf("rain").forGetter(BiomeClimateModifier::rain),
            EITHER_PAIR_CODEC.fieldOf("modifiers").forGetter(BiomeClimateModifier::biomeClimateList)
    ).apply(builder, BiomeClimateModifier::new));
}
