// Stand-in for Minecraft's HolderSet: a tag (ids empty) or a direct list of ids (tag null).
package net.minecraft.core;

import java.util.List;
import net.minecraft.resources.Identifier;

public record HolderSet<T>(Identifier tag, List<Identifier> ids) {
}
