// Stand-in for Minecraft's MaterialBaker: bakes the material in a slot, null for an empty slot.
package net.minecraft.client.resources.model.sprite;

import java.util.Map;

public class MaterialBaker {
    public static Material.Baked resolveSlot(Map<String, Material> slots, String slot) {
        Material material = slots.get(slot);
        return material == null ? null : new Material.Baked();
    }
}
