// Stand-in for Minecraft's BlockStateModelPart.
package net.minecraft.client.renderer.block.dispatch;

public interface BlockStateModelPart {
}
