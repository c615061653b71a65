// Stand-in for Minecraft 1.21.1's BlockEntityRenderDispatcher.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
