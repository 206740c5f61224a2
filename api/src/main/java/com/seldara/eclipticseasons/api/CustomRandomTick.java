/*
 * Defines a one-method callback that receives a block's state, its server level and its position.
 */
package com.seldara.eclipticseasons.api;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public interface CustomRandomTick {
    void tick(BlockState state, ServerLevel level, BlockPos blockPos);

}
