/*
 * Defines the data shape and codecs for seasonal block model definitions: a block predicate plus,
 * through SolarTermValueMap, a list of model resolver groups for each solar term. Each nested
 * class pairs a codec with Lombok-generated accessors and a constructor. The outer codec composes
 * the nested codecs, so decoding one SeasonModel decodes the whole tree of resolvers, model
 * entries and light bounds.
 */
package com.seldara.eclipticseasons.api.data.client;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.seldara.eclipticseasons.api.data.misc.DRBiomeWrapper;
import com.seldara.eclipticseasons.api.data.misc.SolarTermValueMap;
import com.seldara.eclipticseasons.api.util.codec.CodecUtil;

import java.util.List;
import java.util.Optional;

import lombok.Data;

import net.minecraft.advancements.critereon.BlockPredicate;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.biome.Biome;

@Data
public final class SeasonModel {
    /**
     * Both "block" and "models" are required, and a missing one fails the whole decode. The group
     * order must match the field order, because apply passes the values to the Lombok constructor,
     * whose parameters follow field declaration order.
     */
    public static final Codec<SeasonModel> CODEC = RecordCodecBuilder.create(ins -> ins.group(
            DRBiomeWrapper.mapCodec(BlockPredicate.CODEC).fieldOf("block").forGetter(SeasonModel::getBlockPredicate),
            SolarTermValueMap.codec(ModelResolvers.CODEC.listOf()).fieldOf("models").forGetter(SeasonModel::getModels)
    ).apply(ins, SeasonModel::new));
    
    /**
     * The predicate is decoded through the DRBiomeWrapper map codec built from
     * BlockPredicate.CODEC, not through BlockPredicate.CODEC directly.
     */
    private final DRBiomeWrapper<BlockPredicate> blockPredicate;
    private final SolarTermValueMap<List<ModelResolvers>> models;
    
    
    
    @Data
    public static class ModelResolvers {
        /**
         * Only "resolvers" is required. When absent or undecodable, "replace" falls back to false
         * and "chance" falls back to 10, while a missing "biomes" or "lightInfo" decodes to an
         * empty Optional. For example, {"resolvers": []} yields replace false, chance 10, no
         * biomes and no light info.
         */
        public static final Codec<ModelResolvers> CODEC = RecordCodecBuilder.create(ins -> ins.group(
                ModelInfo.CODEC.listOf().fieldOf("resolvers").forGetter(o -> o.resolvers),
                Codec.BOOL.fieldOf("replace").orElse(false).forGetter(o -> o.replace),
                Codec.INT.fieldOf("chance").orElse(10).forGetter(o -> o.chance),
                DRBiomeWrapper.mapCodec(CodecUtil.holderSetCodec(Registries.BIOME))
                        .optionalFieldOf("biomes").forGetter(ModelResolvers::getBiomes),
                LightInfo.CODEC.optionalFieldOf("lightInfo").forGetter(o -> o.lightInfo)
        ).apply(ins, ModelResolvers::new));
        private final List<ModelInfo> resolvers;
        private final boolean replace;
        private final int chance;
        
        // optional biome filter
        private final Optional<DRBiomeWrapper<HolderSet<Biome>>> biomes;
        private final Optional<LightInfo> lightInfo;
        
    }
    
    @Data
    public static class ModelInfo {
        /**
         * All three keys are mandatory and have no defaults, so an entry missing "weight" or
         * "rotate" fails to decode.
         */
        public static final Codec<ModelInfo> CODEC = RecordCodecBuilder.create(ins -> ins.group(
                Identifier.CODEC.fieldOf("id").forGetter(o -> o.id),
                Codec.INT.fieldOf("weight").forGetter(o -> o.weight),
                Codec.INT.fieldOf("rotate").forGetter(o -> o.rotate)
        ).apply(ins, ModelInfo::new));
        private final Identifier id;
        private final int weight;
        private final int rotate;
        
    }
    
    @Data
    public static class LightInfo {
        /**
         * Every layer is optional, so an empty object decodes to three empty Optionals.
         */
        public static final Codec<LightInfo> CODEC = RecordCodecBuilder.create(ins -> ins.group(
                LightLayerInfo.CODEC.optionalFieldOf("block").forGetter(o -> o.block),
                LightLayerInfo.CODEC.optionalFieldOf("sky").forGetter(o -> o.sky),
                LightLayerInfo.CODEC.optionalFieldOf("level").forGetter(o -> o.level)
        ).apply(ins, LightInfo::new));
        
        private final Optional<LightLayerInfo> block;
        private final Optional<LightLayerInfo> sky;
        private final Optional<LightLayerInfo> level;
    }
    
    @Data
    public static class LightLayerInfo {
        public static final Codec<LightLayerInfo> CODEC = RecordCodecBuilder.create(ins -> ins.group(
                Codec.INT.optionalFieldOf("min").forGetter(o -> o.min),
                Codec.INT.optionalFieldOf("max").forGetter(o -> o.max)
        ).apply(ins, LightLayerInfo::new));
        
        /**
         * Either bound may be absent on its own, so callers must check each Optional separately.
         */
        private final Optional<Integer> min;
        private final Optional<Integer> max;
        
    }
    
    
}
