/*
 * Mixin that gives each Material and Material.Baked instance a force-cutout flag, which starts
 * false and is read and written through IExtendedMaterial. The eclipticseasons$ prefix and @Unique
 * keep the field apart from the targets' own members.
 */
package com.seldara.eclipticseasons.mixin.client.model.material;

import com.seldara.eclipticseasons.client.model.block.quad.IExtendedMaterial;

import net.minecraft.client.resources.model.sprite.Material;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin({Material.class, Material.Baked.class})
public abstract class MixinMaterial implements IExtendedMaterial {
    @Unique
    private boolean eclipticseasons$forceCutout;

    @Override
    public boolean eclipticseasons$forceCutout() {
        return eclipticseasons$forceCutout;
    }

    @Override
    public void eclipticseasons$setForceCutout(boolean forceCutout) {
        eclipticseasons$forceCutout = forceCutout;
    }
}
