/*
 * Describes seasonal block model overrides as data, decoded with Mojang serialization codecs. A
 * SeasonalModel pairs a biome set and a block predicate with a per-solar-term map of ModelInfo
 * entries and a separate snow ModelInfo. Decoding nests: the outer codec delegates to
 * ModelInfo.CODEC, which delegates to ModelResolver.CODEC.
 */
package com.seldara.eclipticseasons.api.data.client;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.seldara.eclipticseasons.api.data.misc.SolarTermValueMap;
import com.seldara.eclipticseasons.api.util.codec.CodecUtil;

import java.util.List;

import net.minecraft.advancements.critereon.BlockPredicate;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.biome.Biome;

public record SeasonalModel (
        HolderSet<Biome> biomes,
        BlockPredicate blockPredicate,
        SolarTermValueMap<SeasonalModel.ModelInfo> models,
        SeasonalModel.ModelInfo snowModel
) {
    /**
     * Every field uses fieldOf rather than optionalFieldOf, so an object missing any of the four
     * keys fails to decode instead of getting a default; keys must match these camelCase names
     * exactly.
     */
    public static final Codec<SeasonalModel> CODEC =
            RecordCodecBuilder.create((ins) ->
                    ins.group(
                            CodecUtil.holderSetCodec(Registries.BIOME).fieldOf("biomes").forGetter(SeasonalModel::biomes),
                            BlockPredicate.CODEC.fieldOf("blockPredicate").forGetter(SeasonalModel::blockPredicate),
                            SolarTermValueMap.codec(SeasonalModel.ModelInfo.CODEC).fieldOf("models").forGetter(SeasonalModel::models),
                            SeasonalModel.ModelInfo.CODEC.fieldOf("snowModel").forGetter(SeasonalModel::snowModel)
            ).apply(ins, SeasonalModel::new));

    public record ModelInfo(List<ModelResolver> resolvers, boolean shouldReplace, int chance) {

        /**
         * The codec accepts an empty resolvers list and any int for chance, with no range check
         * here.
         */
        public static final Codec<ModelInfo> CODEC =
                RecordCodecBuilder.create((ins) ->
                        ins.group(
                                ModelResolver.CODEC.listOf().fieldOf("resolvers").forGetter(ModelInfo::resolvers),
                                Codec.BOOL.fieldOf("shouldReplace").forGetter(ModelInfo::shouldReplace),
                                Codec.INT.fieldOf("chance").forGetter(ModelInfo::chance)
                        ).apply(ins, ModelInfo::new));


    }

    public record ModelResolver(Identifier id, boolean replace, int weight) {
        /**
         * Each entry decodes from an object such as {"id": "ns:path", "replace": true, "weight":
         * 3}, with weight read as a plain int and no bound enforced.
         */
        public static final Codec<ModelResolver> CODEC =
                RecordCodecBuilder.create((ins) ->
                        ins.group(
                                        Identifier.CODEC.fieldOf("id").forGetter(ModelResolver::id),
                                        Codec.BOOL.fieldOf("replace").forGetter(ModelResolver::replace),
                                        Codec.INT.fieldOf("weight").forGetter(ModelResolver::weight))
                                .apply(ins, ModelResolver::new));
    }
}
