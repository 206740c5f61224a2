// Stand-in for Minecraft's HolderSet: a tag or a list of ids.
package net.minecraft.core;

import java.util.List;
import net.minecraft.resources.Identifier;

public record HolderSet<T>(Identifier tag, List<Identifier> ids) {
}
