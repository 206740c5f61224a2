/*
 * Tags block model parts that report a replace flag.
 */
package com.seldara.eclipticseasons.client.model;

import net.minecraft.client.renderer.block.dispatch.BlockStateModelPart;

public interface IESReplaceModel {
    /**
     * True exactly when the part implements this interface; a null part gives false.
     */
    static boolean isInvalid(BlockStateModelPart bakedModel) {
        return bakedModel instanceof IESReplaceModel;
    }

    boolean isReplace();
}
