// Stand-in for Minecraft's MaterialBaker.
package net.minecraft.client.resources.model.sprite;

public class MaterialBaker {
    public static Material.Baked resolveSlot(Material material) {
        return material == null ? null : new Material.Baked();
    }
}
