/*
 * Wraps a resolvable model so that dependency resolution goes to it, while baking is delegated to
 * a supplied function.
 */
package com.seldara.eclipticseasons.client.model.block.unbake;

import java.util.function.BiFunction;

import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ResolvableModel;
import net.neoforged.neoforge.client.model.standalone.UnbakedStandaloneModel;

import org.jspecify.annotations.NonNull;

public class ESSimpleUnbakedStandaloneModel<T> implements UnbakedStandaloneModel<T> {
    private final ResolvableModel unbaked;
    /**
     * Called with this wrapper, not the wrapped model, plus the baker; bake returns its result
     * unchanged.
     */
    private final BiFunction<UnbakedStandaloneModel<T>, ModelBaker, T> bake;

    public ESSimpleUnbakedStandaloneModel(ResolvableModel unbaked,
                                          BiFunction<UnbakedStandaloneModel<T>, ModelBaker, T> bake) {
        this.unbaked = unbaked;
        this.bake = bake;
    }

    @Override
    public T bake(@NonNull ModelBaker baker) {
        return bake.apply(this, baker);
    }

    @Override
    public void resolveDependencies(ResolvableModel.@NonNull Resolver resolver) {
        // Dependencies come only from the wrapped model; the wrapper adds none of its own.
        unbaked.resolveDependencies(resolver);
    }


}
