// Stand-in for Minecraft's LevelRenderer: counts full reloads.
package net.minecraft.client.renderer;

public class LevelRenderer {
    public int reloads;

    public void allChanged() {
        reloads++;
    }
}
