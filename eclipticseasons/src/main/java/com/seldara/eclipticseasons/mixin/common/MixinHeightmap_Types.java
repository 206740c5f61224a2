/*
 * Forces the MOTION_BLOCKING_NO_LEAVES heightmap type to report that it is sent to the client,
 * leaving every other type's answer unchanged.
 */
package com.seldara.eclipticseasons.mixin.common;

import net.minecraft.world.level.levelgen.Heightmap;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({Heightmap.Types.class})
public abstract class MixinHeightmap_Types {
    @Inject(at = @At(value = "RETURN"), method = "sendToClient", cancellable = true)
    private void eclipticseasons$no_leaves_sendToClient(CallbackInfoReturnable<Boolean> cir) {
        // Casting to Object lets the mixin instance be compared by identity with the enum
        // constant; other types keep their original return value.
        if ((Object) this == Heightmap.Types.MOTION_BLOCKING_NO_LEAVES) {
            cir.setReturnValue(true);
        }
    }
}
