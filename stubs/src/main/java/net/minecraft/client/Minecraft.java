// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.renderer.LevelRenderer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final LevelRenderer levelRenderer = new LevelRenderer();

    /**
     * Never null here, while Minecraft returns null before the client is constructed.
     */
    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
