// Stand-in for Minecraft's BlockPredicate: keeps the predicate object as read.
package net.minecraft.advancements.critereon;

import com.mojang.serialization.Codec;
import java.util.Map;

public record BlockPredicate(Map<?, ?> predicate) {
    public static final Codec<BlockPredicate> CODEC = value -> new BlockPredicate((Map<?, ?>) value);
}
