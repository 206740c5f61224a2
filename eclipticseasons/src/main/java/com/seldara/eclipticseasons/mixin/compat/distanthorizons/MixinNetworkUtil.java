/*
 * Hooks the start of NetworkUtil.processEmptyMessage so that every empty message also triggers
 * DHClientTool.forceReloadAll, deferred through the payload context.
 */
package com.seldara.eclipticseasons.mixin.compat.distanthorizons;

import com.seldara.eclipticseasons.common.network.NetworkUtil;
import com.seldara.eclipticseasons.common.network.message.EmptyMessage;
import com.seldara.eclipticseasons.compat.distanthorizons.DHClientTool;

import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(NetworkUtil.class)
public abstract class MixinNetworkUtil {
    /**
     * Injecting at HEAD without cancelling means the original handler body still runs afterwards.
     */
    @Inject(at = @At("HEAD"), method = "processEmptyMessage")
    private static void eclipticseasons$processEmptyMessage(EmptyMessage msg, IPayloadContext context, CallbackInfo ci) {
        // enqueueWork moves the reload off the network thread onto the main thread.
        context.enqueueWork(() -> {
            DHClientTool.forceReloadAll();
        });
    }
}
