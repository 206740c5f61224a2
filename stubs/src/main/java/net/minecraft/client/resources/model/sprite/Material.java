// Stand-in for Minecraft's Material and its baked form.
package net.minecraft.client.resources.model.sprite;

public class Material {
    public static final class Baked {
    }
}
