// Stand-in for Minecraft 1.21.1's GuiGraphics.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;

public class GuiGraphics {
    public final List<Blit> blits = new ArrayList<>();
    public final List<Tooltip> tooltips = new ArrayList<>();
    private final MultiBufferSource.BufferSource bufferSource;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
        this.bufferSource = bufferSource;
    }

    public PoseStack pose() {
        return pose;
    }

    public MultiBufferSource.BufferSource bufferSource() {
        return bufferSource;
    }

    /**
     * Records the texture, transformed position and size only, ignoring UV and texture size,
     * unlike the real blit, which draws.
     */
    public void blit(ResourceLocation texture, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
        Vector3f at = pose.last().pose().transformPosition(x, y, 0, new Vector3f());
        blits.add(new Blit(texture, (int) at.x, (int) at.y, width, height));
    }

    public void renderComponentTooltip(Font font, List<Component> tooltipLines, int mouseX, int mouseY) {
        tooltips.add(new Tooltip(List.copyOf(tooltipLines), mouseX, mouseY));
    }

    public record Blit(ResourceLocation texture, int x, int y, int width, int height) {
    }

    public record Tooltip(List<Component> lines, int x, int y) {
    }
}
