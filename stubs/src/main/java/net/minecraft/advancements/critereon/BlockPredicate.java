// Stand-in for Minecraft's BlockPredicate: an optional set of blocks.
package net.minecraft.advancements.critereon;

import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;

public record BlockPredicate(Optional<HolderSet<Block>> blocks) {
    public static final Codec<BlockPredicate> CODEC = RegistryCodecs.homogeneousList(Registries.BLOCK).optionalFieldOf("blocks").codec()
            .xmap(BlockPredicate::new, BlockPredicate::blocks);
}
