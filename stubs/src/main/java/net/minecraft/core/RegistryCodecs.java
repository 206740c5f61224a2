// Stand-in for Minecraft's RegistryCodecs.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class RegistryCodecs {
    public static <E> Codec<HolderSet<E>> homogeneousList(ResourceKey<? extends Registry<E>> registry) {
        // Ignores the registry; Minecraft resolves these ids against it.
        return value -> value instanceof String id && id.startsWith("#") ? new HolderSet<>(Identifier.parse(id.substring(1)), List.of())
                : new HolderSet<>(null, Identifier.CODEC.listOf().read(value instanceof String ? List.of(value) : value));
    }
}
