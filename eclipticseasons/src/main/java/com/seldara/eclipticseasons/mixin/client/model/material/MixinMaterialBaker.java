/*
 * Carries a force-cutout flag from the material being resolved onto the baked material that the
 * baker's slot resolution returns, leaving the returned object itself unchanged.
 */
package com.seldara.eclipticseasons.mixin.client.model.material;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;
import com.seldara.eclipticseasons.client.model.block.quad.IExtendedMaterial;

import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.client.resources.model.sprite.MaterialBaker;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(MaterialBaker.class)
public abstract class MixinMaterialBaker {

    @ModifyReturnValue(method = "resolveSlot", at = @At("RETURN"))
    private static Material.Baked eclipticseasons$parseForceCutout(Material.Baked original, @Local Material value) {
        // A null result passes through untouched, since there is nothing to mark.
        if (original == null) {
            return original;
        }
        if (value instanceof IExtendedMaterial extendedMaterial && extendedMaterial.eclipticseasons$forceCutout()) {
            // Casting to Object lets the compiler accept an instanceof test against an interface
            // Material.Baked does not declare in source.
            if ((Object) original instanceof IExtendedMaterial extendedMaterialImpl) {
                // Only true is ever written here, because the outer check requires it.
                extendedMaterialImpl.eclipticseasons$setForceCutout(extendedMaterial.eclipticseasons$forceCutout());
            }
        }
        return original;
    }
}
