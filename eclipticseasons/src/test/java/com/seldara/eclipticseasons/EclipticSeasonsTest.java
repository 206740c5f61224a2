/*
 * Checks the mod's startup and client payload, a map benchmark, the heightmap client rule, the
 * material cutout flag, the standalone and replace models, and the season, seasonal and climate
 * codecs against fixed expectations. printed captures console output from whole programs, and
 * parse turns lenient JSON text into a codec result.
 */
package com.seldara.eclipticseasons;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;
import com.seldara.eclipticseasons.api.constant.solar.Season;
import com.seldara.eclipticseasons.api.constant.solar.SolarTerm;
import com.seldara.eclipticseasons.api.data.client.SeasonModel;
import com.seldara.eclipticseasons.api.data.client.SeasonalModel;
import com.seldara.eclipticseasons.api.data.climate.BiomeClimate;
import com.seldara.eclipticseasons.api.data.climate.BiomeClimateModifier;
import com.seldara.eclipticseasons.client.model.IESReplaceModel;
import com.seldara.eclipticseasons.client.model.LocalSeasonStatusModel;
import com.seldara.eclipticseasons.client.model.block.quad.IExtendedMaterial;
import com.seldara.eclipticseasons.client.model.block.unbake.ESSimpleUnbakedStandaloneModel;
import com.seldara.eclipticseasons.common.util.CaffTest;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.client.renderer.block.dispatch.BlockStateModelPart;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ResolvableModel;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.client.resources.model.sprite.MaterialBaker;
import net.minecraft.world.level.levelgen.Heightmap;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class EclipticSeasonsTest {
    /**
     * Joins both interfaces so the replace test can write a part as a lambda. This compiles only
     * while the combined interface has exactly one abstract method.
     */
    interface ReplacePart extends BlockStateModelPart, IESReplaceModel {
    }

    /**
     * Swaps System.out for an in-memory stream and restores it in finally, so a throwing main
     * still leaves the console as it was. The bytes are written and read back with the default
     * charset.
     */
    static String printed(Executable main) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            main.execute();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    /**
     * JsonParser.parseString reads leniently, which lets the tests use unquoted keys and
     * single-quoted strings such as 'a:b'.
     */
    static <T> DataResult<T> parse(Codec<T> codec, String json) {
        return codec.parse(JsonOps.INSTANCE, JsonParser.parseString(json));
    }

    @Test
    void modRegistersGemstoneAndEmptyMessageClearsDistantHorizonsBeforeReloading() throws Throwable {
        assertTrue(printed(() -> ExampleHost.main(null)).matches("""
                Items: \\{eclipticseasons:season_gemstone=com.seldara.eclipticseasons.common.item.SeasonGemstoneItem@\\w+}
                Client payloads: \\[Type\\[id=eclipticseasons:empty_message]]
                Renderer reloads: 0, DH cache clears: 1
                Renderer reloads: 1, DH cache clears: 1
                """));
    }

    @Test
    void caffTestPrintsTheSameSumForEachMap() throws Throwable {
        // Only the sum is pinned because labels and times vary. 499999500000 is 0 + 1 + ... +
        // 999999, that is 999999 × 1000000 / 2, and it appears on each of the three lines.
        assertTrue(printed(() -> CaffTest.main(null)).matches("(.+: \\d+ ms, sum=499999500000\n){3}"));
    }

    @Test
    void onlyNoLeavesHeightmapIsAddedToTheClient() {
        for (Heightmap.Types type : Heightmap.Types.values()) {
            // Expected true only for WORLD_SURFACE, MOTION_BLOCKING and MOTION_BLOCKING_NO_LEAVES.
            // The _WG types and OCEAN_FLOOR must report false.
            assertEquals(type == Heightmap.Types.WORLD_SURFACE || type.name().startsWith("MOTION_BLOCKING"), type.sendToClient());
        }
    }

    @Test
    void bakedMaterialTakesATrueForceCutoutFlag() {
        Material flagged = new Material();
        ((IExtendedMaterial) flagged).eclipticseasons$setForceCutout(true);
        // The cast goes through Object because Material.Baked is a final class that does not
        // declare IExtendedMaterial, so a direct cast would not compile.
        assertTrue(((IExtendedMaterial) (Object) MaterialBaker.resolveSlot(flagged)).eclipticseasons$forceCutout());
        assertFalse(((IExtendedMaterial) (Object) MaterialBaker.resolveSlot(new Material())).eclipticseasons$forceCutout());
        assertNull(MaterialBaker.resolveSlot(null));
    }

    @Test
    void standaloneModelResolvesTheWrappedModelAndBakesThroughItsFunction() {
        List<Object> resolved = new ArrayList<>();
        // The resolve action collects whatever it is given, and List::of returns the bake
        // function's two arguments as a list, so both calls can be checked by equality.
        var model = new ESSimpleUnbakedStandaloneModel<List<Object>>(resolved::add, List::of);
        ResolvableModel.Resolver resolver = new ResolvableModel.Resolver() {
        };
        model.resolveDependencies(resolver);
        assertEquals(List.of(resolver), resolved);
        ModelBaker baker = new ModelBaker() {
        };
        // bake must hand the model itself and then the baker to the function.
        assertEquals(List.of(model, baker), model.bake(baker));
    }

    @Test
    void replacePartsAreInvalidWhateverIsReplaceSays() {
        // The part counts as invalid even though its single method returns false, while a plain
        // part is not invalid.
        assertTrue(IESReplaceModel.isInvalid((ReplacePart) () -> false));
        assertFalse(IESReplaceModel.isInvalid(new BlockStateModelPart() {
        }));
        assertEquals("eclipticseasons:empty", LocalSeasonStatusModel.EMPTY.toString());
    }

    @Test
    void seasonModelReadsResolverGroupsPerSolarTerm() {
        // rain_water sets every group field. light_snow omits replace, biomes and lightInfo and
        // gives an unreadable chance 'x'.
        SeasonModel model = parse(SeasonModel.CODEC, "{block: {}, models: {rain_water: [{resolvers: [{id: 'a:b', weight: 2, rotate: 90}],"
                + " replace: true, chance: 5, biomes: '#c', lightInfo: {sky: {min: 4}}}], light_snow: [{resolvers: [], chance: 'x'}]}}").result().orElseThrow();
        SeasonModel.ModelResolvers rain = model.getModels().values().get(SolarTerm.RAIN_WATER).get(0);
        assertEquals("[SeasonModel.ModelInfo(id=a:b, weight=2, rotate=90)]", rain.getResolvers().toString());
        assertTrue(rain.isReplace() && rain.getChance() == 5 && rain.getBiomes().isPresent());
        assertEquals(Optional.of(4), rain.getLightInfo().orElseThrow().getSky().orElseThrow().getMin());
        // Those gaps must fall back to false, a chance of 10 and two empty optionals.
        assertEquals(List.of(new SeasonModel.ModelResolvers(List.of(), false, 10, Optional.empty(), Optional.empty())),
                model.getModels().values().get(SolarTerm.LIGHT_SNOW));
        // Without a block key the whole model fails to decode.
        assertTrue(parse(SeasonModel.CODEC, "{models: {}}").isError());
    }

    @Test
    void seasonalModelNeedsAllFourKeys() {
        String entry = "{biomes: 'a', blockPredicate: {}, models: {cold_dew: {resolvers: [{id: 'a', replace: true, weight: 3}], shouldReplace: false, chance: 4}}";
        SeasonalModel model = parse(SeasonalModel.CODEC, entry + ", snowModel: {resolvers: [], shouldReplace: true, chance: 1}}").result().orElseThrow();
        assertTrue(model.snowModel().shouldReplace());
        // The same entry without snowModel must be an error.
        assertTrue(parse(SeasonalModel.CODEC, entry + "}").isError());
    }

    @Test
    void biomeClimateModifierReadsSeasonsAndSolarTermsSideBySide() {
        // Seasons and solar terms share one modifiers map. Each key is read as a season first and
        // otherwise as a solar term.
        BiomeClimateModifier modifier = parse(BiomeClimateModifier.CODEC,
                "{biome: 'a', modifiers: {spring: {temp: 0.5, rain: 1}, light_snow: {temp: -1, rain: 0}}}").result().orElseThrow();
        assertFalse(modifier.apply());
        assertTrue(modifier.temp().isEmpty() && modifier.rain().isEmpty());
        assertEquals(new BiomeClimate(0.5F, 1), modifier.biomeClimateList().get(Either.left(Season.SPRING)));
        assertEquals(new BiomeClimate(-1, 0), modifier.biomeClimateList().get(Either.right(SolarTerm.LIGHT_SNOW)));
        // A non-boolean apply such as 'yes' still decodes and gives false.
        assertFalse(parse(BiomeClimateModifier.CODEC, "{apply: 'yes', biome: '#a', modifiers: {}}").result().orElseThrow().apply());
        modifier = parse(BiomeClimateModifier.CODEC, "{apply: true, biome: ['a', 'b'], temp: 0.1, modifiers: {}}").result().orElseThrow();
        assertTrue(modifier.apply() && modifier.temp().isPresent());
        // biome also accepts a list, and here the two ids are kept.
        assertEquals(2, modifier.biome().ids().size());
    }
}
