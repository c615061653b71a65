/*
 * Client-side screen for an oscilloscope block. It draws a textured panel with toggle buttons and
 * scroll knobs, and plots a trail of fading green dots. On each client tick, containerTick
 * advances the shared time value t by 0.1 per speed step and appends one dot per step, built from
 * either the redstone signal history or the sine/cosine knob settings. On each frame, renderBg
 * dims and prunes those dots and then draws them through renderSinAndCos. Clicks and scrolls first
 * send the whole settings set to the server in an OscilloscopeDataUpdatePacket, then update the
 * local copy.
 */
package xox.labvorty.metrica.gui.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.network.PacketDistributor;

import org.joml.Matrix4f;
import org.lwjgl.glfw.GLFW;

import xox.labvorty.metrica.Metrica;
import xox.labvorty.metrica.data.packets.OscilloscopeDataUpdatePacket;
import xox.labvorty.metrica.gui.menu.OscilloscopeMenu;
import xox.labvorty.metrica.utils.Pair;

/**
 * The settings fields start as the menu's values and are changed only by this screen's input
 * handlers, and every packet it sends carries all of them.
 */
@OnlyIn(Dist.CLIENT)
public class OscilloscopeScreen extends AbstractContainerScreen<OscilloscopeMenu> {
    public boolean isRedstoneMode;
    public boolean sinMode;
    public boolean cosMode;
    public int speed;
    public float sinXmod;
    public float sinYmod;
    public float cosXmod;
    public float cosYmod;
    /**
     * The constructor replaces this 20-slot default with the menu's array reference, so the screen
     * reads the same array object the menu holds.
     */
    public int[] signalHistory = new int[20];
    /**
     * Each entry is a plot position plus a brightness from 1.0 down toward 0. Ticks add entries
     * and frames dim and remove them.
     */
    public List<Pair<Point, Float>> dots = new ArrayList<>();
    /**
     * Shared time and phase value, increased by 0.1 per speed step; mode toggles clear the dots
     * but leave t unchanged.
     */
    public float t = 0;
    /**
     * Tracks only the left Shift key. While it is held, knob scrolls use the finer step, 0.01 or 1
     * instead of 0.1 or 5.
     */
    boolean shift = false;

    /**
     * Plot origin for the combined sine-and-cosine figure, in pixels from leftPos and topPos.
     */
    private static final int centerX = 126;
    private static final int centerY = 87;

    public OscilloscopeScreen(OscilloscopeMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        this.imageHeight = 200;
        this.imageWidth = 350;
        this.isRedstoneMode = menu.isRedstoneMode;
        this.sinMode = menu.sinMode;
        this.cosMode = menu.cosMode;
        this.speed = menu.speed;
        this.sinXmod = menu.sinXmod;
        this.sinYmod = menu.sinYmod;
        this.cosXmod = menu.cosXmod;
        this.cosYmod = menu.cosYmod;
        // Plain Java assignment: this shares the menu's array rather than copying it.
        this.signalHistory = menu.signalHistory;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    /**
     * Draws the 350x200 background first so every control and dot lands on top of it. Each control
     * follows one pattern: an inclusive-bounds hover test that also queues a tooltip, then the
     * state texture, then a highlight overlay when hovered.
     */
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/oscilloscope_screen.png"), this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, 350, 200);

        boolean modeHighlight = false;
        // These bounds must match the click test in mouseClicked, or the highlight and the
        // clickable area would disagree.
        if (leftPos + 246 <= mouseX && mouseX <= leftPos + 246 + 32 && topPos + 11 <= mouseY && mouseY <= topPos + 11 + 18) {
            modeHighlight = true;
            List<Component> tooltip = new ArrayList<>();
            tooltip.add(Component.translatable("metrica.oscilloscope.redstone_stat", parseBoolean(this.isRedstoneMode)));
            guiGraphics.renderComponentTooltip(font, tooltip, mouseX, mouseY);
        }
        String modeHighlightTexture;
        if (this.isRedstoneMode) {
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/mode_enabled.png"), this.leftPos + 246, this.topPos + 11, 0.0F, 0.0F, 32, 18, 32, 18);
            modeHighlightTexture = "textures/screen/mode_highlight_enabled.png";
        } else {
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/mode_disabled.png"), this.leftPos + 246, this.topPos + 11, 0.0F, 0.0F, 32, 18, 32, 18);
            modeHighlightTexture = "textures/screen/mode_highlight_disabled.png";
        }
        if (modeHighlight) {
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", modeHighlightTexture), this.leftPos + 246, this.topPos + 11, 0.0F, 0.0F, 32, 18, 32, 18);
        }

        boolean sinModeHighlight = false;
        if (leftPos + 261 <= mouseX && mouseX <= leftPos + 261 + 17 && topPos + 37 <= mouseY && mouseY <= topPos + 37 + 16) {
            sinModeHighlight = true;
            List<Component> tooltip = new ArrayList<>();
            tooltip.add(Component.translatable("metrica.oscilloscope.sin_stat", parseBoolean(this.sinMode)));
            guiGraphics.renderComponentTooltip(font, tooltip, mouseX, mouseY);
        }
        String sinModeHighlightTexture;
        // The bulb beside the button mirrors the same flag, so the two textures switch together.
        if (this.sinMode) {
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/button_enabled.png"), this.leftPos + 261, this.topPos + 37, 0.0F, 0.0F, 17, 16, 17, 16);
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/bulb_on.png"), this.leftPos + 245, this.topPos + 42, 0.0F, 0.0F, 7, 7, 7, 7);
            sinModeHighlightTexture = "textures/screen/button_enabled_highlight.png";
        } else {
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/button_disabled.png"), this.leftPos + 261, this.topPos + 37, 0.0F, 0.0F, 17, 16, 17, 16);
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/bulb_off.png"), this.leftPos + 245, this.topPos + 42, 0.0F, 0.0F, 7, 7, 7, 7);
            sinModeHighlightTexture = "textures/screen/button_disabled_highlight.png";
        }
        if (sinModeHighlight) {
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", sinModeHighlightTexture), this.leftPos + 261, this.topPos + 37, 0.0F, 0.0F, 17, 16, 17, 16);
        }

        boolean cosModeHighlight = false;
        if (leftPos + 261 <= mouseX && mouseX <= leftPos + 261 + 17 && topPos + 66 <= mouseY && mouseY <= topPos + 66 + 16) {
            cosModeHighlight = true;
            List<Component> tooltip = new ArrayList<>();
            tooltip.add(Component.translatable("metrica.oscilloscope.cos_stat", parseBoolean(this.cosMode)));
            guiGraphics.renderComponentTooltip(font, tooltip, mouseX, mouseY);
        }
        String cosModeHighlightTexture;
        if (this.cosMode) {
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/button_enabled.png"), this.leftPos + 261, this.topPos + 66, 0.0F, 0.0F, 17, 16, 17, 16);
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/bulb_on.png"), this.leftPos + 246, this.topPos + 71, 0.0F, 0.0F, 7, 7, 7, 7);
            cosModeHighlightTexture = "textures/screen/button_enabled_highlight.png";
        } else {
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/button_disabled.png"), this.leftPos + 261, this.topPos + 66, 0.0F, 0.0F, 17, 16, 17, 16);
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/bulb_off.png"), this.leftPos + 246, this.topPos + 71, 0.0F, 0.0F, 7, 7, 7, 7);
            cosModeHighlightTexture = "textures/screen/button_disabled_highlight.png";
        }
        if (cosModeHighlight) {
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", cosModeHighlightTexture), this.leftPos + 261, this.topPos + 66, 0.0F, 0.0F, 17, 16, 17, 16);
        }

        boolean sinXModHighlight = false;
        if (leftPos + 290 <= mouseX && mouseX <= leftPos + 290 + 17 && topPos + 36 <= mouseY && mouseY <= topPos + 36 + 17) {
            sinXModHighlight = true;
            List<Component> tooltip = new ArrayList<>();
            // The value is shown to two decimals, so a knob changed in 0.01 steps still shows each
            // change.
            tooltip.add(Component.translatable("metrica.oscilloscope.sin_x_stat", String.format("%.2f", this.sinXmod)));
            tooltip.add(Component.empty());
            // Shows the step the next scroll will apply, read from the same shift flag that
            // mouseScrolled uses.
            tooltip.add(Component.translatable("metrica.oscilloscope.current_scroll_mod", shift ? 0.01f : 0.1f));
            guiGraphics.renderComponentTooltip(font, tooltip, mouseX, mouseY);
        }
        guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/knob.png"), this.leftPos + 290, this.topPos + 36, 0.0F, 0.0F, 17, 17, 17, 17);
        if (sinXModHighlight) {
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/knob_highlight.png"), this.leftPos + 290, this.topPos + 36, 0.0F, 0.0F, 17, 17, 17, 17);
        }

        boolean sinYModHighlight = false;
        if (leftPos + 319 <= mouseX && mouseX <= leftPos + 319 + 17 && topPos + 36 <= mouseY && mouseY <= topPos + 36 + 17) {
            sinYModHighlight = true;
            List<Component> tooltip = new ArrayList<>();
            tooltip.add(Component.translatable("metrica.oscilloscope.sin_y_stat", String.format("%.2f", this.sinYmod)));
            tooltip.add(Component.empty());
            tooltip.add(Component.translatable("metrica.oscilloscope.current_scroll_mod", shift ? 0.01f : 0.1f));
            guiGraphics.renderComponentTooltip(font, tooltip, mouseX, mouseY);
        }
        guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/knob.png"), this.leftPos + 319, this.topPos + 36, 0.0F, 0.0F, 17, 17, 17, 17);
        if (sinYModHighlight) {
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/knob_highlight.png"), this.leftPos + 319, this.topPos + 36, 0.0F, 0.0F, 17, 17, 17, 17);
        }

        boolean cosXModHighlight = false;
        if (leftPos + 290 <= mouseX && mouseX <= leftPos + 290 + 17 && topPos + 65 <= mouseY && mouseY <= topPos + 65 + 17) {
            cosXModHighlight = true;
            List<Component> tooltip = new ArrayList<>();
            tooltip.add(Component.translatable("metrica.oscilloscope.cos_x_stat", String.format("%.2f", this.cosXmod)));
            tooltip.add(Component.empty());
            tooltip.add(Component.translatable("metrica.oscilloscope.current_scroll_mod", shift ? 0.01f : 0.1f));
            guiGraphics.renderComponentTooltip(font, tooltip, mouseX, mouseY);
        }
        guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/knob.png"), this.leftPos + 290, this.topPos + 65, 0.0F, 0.0F, 17, 17, 17, 17);
        if (cosXModHighlight) {
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/knob_highlight.png"), this.leftPos + 290, this.topPos + 65, 0.0F, 0.0F, 17, 17, 17, 17);
        }

        boolean cosYModHighlight = false;
        if (leftPos + 319 <= mouseX && mouseX <= leftPos + 319 + 17 && topPos + 65 <= mouseY && mouseY <= topPos + 65 + 17) {
            cosYModHighlight = true;
            List<Component> tooltip = new ArrayList<>();
            tooltip.add(Component.translatable("metrica.oscilloscope.cos_y_stat", String.format("%.2f", this.cosYmod)));
            tooltip.add(Component.empty());
            tooltip.add(Component.translatable("metrica.oscilloscope.current_scroll_mod", shift ? 0.01f : 0.1f));
            guiGraphics.renderComponentTooltip(font, tooltip, mouseX, mouseY);
        }
        guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/knob.png"), this.leftPos + 319, this.topPos + 65, 0.0F, 0.0F, 17, 17, 17, 17);
        if (cosYModHighlight) {
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/knob_highlight.png"), this.leftPos + 319, this.topPos + 65, 0.0F, 0.0F, 17, 17, 17, 17);
        }

        boolean speedHighlight = false;
        if (leftPos + 255 <= mouseX && mouseX <= leftPos + 255 + 34 && topPos + 98 <= mouseY && mouseY <= topPos + 98 + 37) {
            speedHighlight = true;
            List<Component> tooltip = new ArrayList<>();
            tooltip.add(Component.translatable("metrica.oscilloscope.speed_stat", this.speed));
            tooltip.add(Component.empty());
            // The speed knob steps in whole units, 1 with Shift and 5 without, unlike the
            // fractional waveform knobs.
            tooltip.add(Component.translatable("metrica.oscilloscope.current_scroll_mod", shift ? 1 : 5));
            guiGraphics.renderComponentTooltip(font, tooltip, mouseX, mouseY);
        }
        guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/knob_big.png"), this.leftPos + 255, this.topPos + 98, 0.0F, 0.0F, 34, 37, 34, 37);
        if (speedHighlight) {
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath("metrica", "textures/screen/knob_big_highlight.png"), this.leftPos + 255, this.topPos + 98, 0.0F, 0.0F, 34, 37, 34, 37);
        }

        // draw dots
        PoseStack poseStack = guiGraphics.pose();
        // Brightness drops by 0.01 per rendered frame, not per tick, so a dot starting at 1.0
        // lasts about 100 frames and the trail length depends on frame rate.
        List<Pair<Point,Float>> to_remove = new ArrayList<>();
        for (Pair<Point,Float> point : dots) {
            if (point.getB() > 0.01f) {
                point.setB(point.getB() - 0.01f);
            } else {
                to_remove.add(point);
            }
        }
        // Dead dots are gathered first and removed after the loop, because removing from an
        // ArrayList inside its own for-each loop throws ConcurrentModificationException.
        for (Pair<Point,Float> point : to_remove) {
            dots.remove(point);
        }
        // Blending is enabled so the per-dot alpha fades the dots over the background, and it is
        // turned off again after drawing.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // A single wave, or redstone mode, plots against time from an origin at the left edge of
        // the display, (21, 87). When neither wave is on and redstone mode is off, nothing is
        // drawn.
        if ((sinMode && !cosMode) || (cosMode && !sinMode) || (isRedstoneMode)) {
            poseStack.pushPose();
            poseStack.translate(this.leftPos + 21, this.topPos + 87, 0.0F);
            renderSinAndCos(guiGraphics, false);
            poseStack.popPose();
        } else if (sinMode && cosMode && !isRedstoneMode) {
            poseStack.pushPose();
            poseStack.translate(this.leftPos + centerX, this.topPos + centerY, 0.0F);
            renderSinAndCos(guiGraphics, true);
            poseStack.popPose();
        }
        RenderSystem.disableBlend();
    }

    @Override
    protected void containerTick() {
        super.containerTick();
        if (isRedstoneMode) {
            // setup variables
            List<Point> points = interpolateRedstoneSignals(signalHistory);
            float TOTAL_WIDTH = 210;
            float PX_PER_SAMPLE = 10;
            int DATA_POINTS = 21;
            for (int j = 0; j < this.speed; j++) {
                t += 0.1f;
                // Keeps the sweep inside the 210 px width. The negative branch covers a negative
                // t, since Java's % keeps the sign of the dividend.
                float x = t % TOTAL_WIDTH;
                if (x < 0) {
                    x += TOTAL_WIDTH;
                }
                // Finds the 10 px slot x falls in and how far across it x lies. For x = 35.0 that
                // gives segment 3 and fraction 0.5.
                int segment = (int) (x / PX_PER_SAMPLE);
                int nextSegment = Math.min(segment + 1, DATA_POINTS - 1);
                float fraction = (x - segment * PX_PER_SAMPLE) / PX_PER_SAMPLE;
                float y0 = points.get(segment).y;
                float y1 = points.get(nextSegment).y;
                // Blends the two neighbouring normalized signals and scales the result to 50 px.
                // With signals 0 and 15 at fraction 0.5, the result is lerp(0.5, 0, 1) * 50 = 25.
                float trueY = Mth.lerp(fraction, y0, y1) * 50;
                // add data
                this.dots.add(new Pair<>(new Point(x, trueY), 1.0f));

                // At the end of each sweep, t restarts at 0 and the current settings are sent to
                // the server again.
                if (t >= TOTAL_WIDTH) {
                    t = 0;
                    PacketDistributor.sendToServer(new OscilloscopeDataUpdatePacket(menu.blockPos, this.isRedstoneMode, this.sinMode, this.cosMode, this.speed, this.sinXmod, this.sinYmod, this.cosXmod, this.cosYmod));
                }
            }
        } else {
            // The branches are checked in turn, but the flag tests let at most one of them add a
            // dot per step. With both flags off, t still advances and no dot is added.
            for (int j = 0; j < this.speed; j++) {
                t += 0.1f;
                if (sinMode && !cosMode) {
                    // x is t and y is 10 * sin(t * sinXmod degrees) * sinYmod. With both knobs at
                    // 1 and t = 90, the dot lands at (90, 10).
                    this.dots.add(new Pair<>(new Point(t, (float) (10 * (Math.sin(Math.toRadians(t * this.sinXmod))) * this.sinYmod)), 1.0f));
                    // Resets only after t passes 210, matching the 210 px sweep of the linear
                    // plot.
                    if (t > 210) {
                        t = 0;
                    }
                }
                if (cosMode && !sinMode) {
                    this.dots.add(new Pair<>(new Point(t, (float) (10 * (Math.cos(Math.toRadians(t * this.cosXmod))) * this.cosYmod)), 1.0f));
                    if (t > 210) {
                        t = 0;
                    }
                }
                // Produces a Lissajous figure: x comes from the cosine knobs and y from the sine
                // knobs, both with amplitude 10 times their Y knob. This branch never resets t.
                if (cosMode && sinMode) {
                    this.dots.add(new Pair<>(new Point((float) (10 * (Math.cos(Math.toRadians(t * this.cosXmod))) * this.cosYmod), (float) (10 * (Math.sin(Math.toRadians(t * this.sinXmod))) * this.sinYmod)), 1.0f));
                }
            }
        }
    }

    /**
     * Left empty so the base class draws no title or inventory labels over the panel.
     */
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
    }

    @Override
    protected void init() {
        super.init();
        // Logs the redstone flag received from the menu when the screen is set up.
        Metrica.LOGGER.info("RM: " + menu.isRedstoneMode);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only the left mouse button (0) toggles settings. The event is always passed on to the
        // base class afterward.
        if (button == 0) {
            if (leftPos + 246 <= mouseX && mouseX <= leftPos + 246 + 32 && topPos + 11 <= mouseY && mouseY <= topPos + 11 + 18) {
                // The packet carries the flipped value before the local field flips, so server and
                // screen agree on the new state. The dots are cleared so traces from the old mode
                // do not linger.
                PacketDistributor.sendToServer(new OscilloscopeDataUpdatePacket(menu.blockPos, !this.isRedstoneMode, this.sinMode, this.cosMode, this.speed, this.sinXmod, this.sinYmod, this.cosXmod, this.cosYmod));
                this.isRedstoneMode = !this.isRedstoneMode;
                this.dots.clear();
            }

            if (leftPos + 261 <= mouseX && mouseX <= leftPos + 261 + 17 && topPos + 37 <= mouseY && mouseY <= topPos + 37 + 16) {
                PacketDistributor.sendToServer(new OscilloscopeDataUpdatePacket(menu.blockPos, this.isRedstoneMode, !this.sinMode, this.cosMode, this.speed, this.sinXmod, this.sinYmod, this.cosXmod, this.cosYmod));
                this.sinMode = !this.sinMode;
                this.dots.clear();
            }

            if (leftPos + 261 <= mouseX && mouseX <= leftPos + 261 + 17 && topPos + 66 <= mouseY && mouseY <= topPos + 66 + 16) {
                PacketDistributor.sendToServer(new OscilloscopeDataUpdatePacket(menu.blockPos, this.isRedstoneMode, this.sinMode, !this.cosMode, this.speed, this.sinXmod, this.sinYmod, this.cosXmod, this.cosYmod));
                this.cosMode = !this.cosMode;
                this.dots.clear();
            }
        }

        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        if (leftPos + 290 <= mouseX && mouseX <= leftPos + 290 + 17 && topPos + 36 <= mouseY && mouseY <= topPos + 36 + 17) {
            // The step is 0.1, or 0.01 with Shift, negated when scrolling down; a scrollY of 0
            // counts as upward. For example, sinXmod 1.0 scrolled down with Shift becomes 0.99.
            float mod = (float) ((shift ? 0.01 : 0.1) * (scrollY < 0 ? -1 : 1));
            PacketDistributor.sendToServer(new OscilloscopeDataUpdatePacket(menu.blockPos, this.isRedstoneMode, this.sinMode, this.cosMode, this.speed, this.sinXmod + mod, this.sinYmod, this.cosXmod, this.cosYmod));
            this.sinXmod += mod;
        }

        if (leftPos + 319 <= mouseX && mouseX <= leftPos + 319 + 17 && topPos + 36 <= mouseY && mouseY <= topPos + 36 + 17) {
            float mod = (float) ((shift ? 0.01 : 0.1) * (scrollY < 0 ? -1 : 1));
            PacketDistributor.sendToServer(new OscilloscopeDataUpdatePacket(menu.blockPos, this.isRedstoneMode, this.sinMode, this.cosMode, this.speed, this.sinXmod, this.sinYmod + mod, this.cosXmod, this.cosYmod));
            this.sinYmod += mod;
        }

        if (leftPos + 290 <= mouseX && mouseX <= leftPos + 290 + 17 && topPos + 65 <= mouseY && mouseY <= topPos + 65 + 17) {
            float mod = (float) ((shift ? 0.01 : 0.1) * (scrollY < 0 ? -1 : 1));
            PacketDistributor.sendToServer(new OscilloscopeDataUpdatePacket(menu.blockPos, this.isRedstoneMode, this.sinMode, this.cosMode, this.speed, this.sinXmod, this.sinYmod, this.cosXmod + mod, this.cosYmod));
            this.cosXmod += mod;
        }

        if (leftPos + 319 <= mouseX && mouseX <= leftPos + 319 + 17 && topPos + 65 <= mouseY && mouseY <= topPos + 65 + 17) {
            float mod = (float) ((shift ? 0.01 : 0.1) * (scrollY < 0 ? -1 : 1));
            PacketDistributor.sendToServer(new OscilloscopeDataUpdatePacket(menu.blockPos, this.isRedstoneMode, this.sinMode, this.cosMode, this.speed, this.sinXmod, this.sinYmod, this.cosXmod, this.cosYmod + mod));
            this.cosYmod += mod;
        }

        if (leftPos + 255 <= mouseX && mouseX <= leftPos + 255 + 34 && topPos + 98 <= mouseY && mouseY <= topPos + 98 + 37) {
            int mod = (shift ? 1 : 5) * (scrollY < 0 ? -1 : 1);
            // Speed is kept within 1..3000, so the tick loop always runs at least once. For
            // example, speed 3 scrolled down by 5 gives -2, which is clamped to 1.
            int mod_val = Math.clamp(this.speed + mod, 1, 3000);
            PacketDistributor.sendToServer(new OscilloscopeDataUpdatePacket(menu.blockPos, this.isRedstoneMode, this.sinMode, this.cosMode, mod_val, this.sinXmod, this.sinYmod, this.cosXmod, this.cosYmod));
            this.speed = mod_val;
        }
        return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
    }

    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Only the left Shift key changes the step size; the flag is cleared again in keyReleased.
        if (keyCode == GLFW.GLFW_KEY_LEFT_SHIFT) {
            shift = true;
        }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean keyReleased(int keyCode, int scanCode, int modifiers) {
        if (keyCode == GLFW.GLFW_KEY_LEFT_SHIFT) {
            shift = false;
        }
        return super.keyReleased(keyCode, scanCode, modifiers);
    }

    /**
     * A plot position in pixels relative to the pose origin set before drawing; instances are
     * never changed after creation.
     */
    private class Point {
        public final float x;
        public final float y;

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Maps sample i to the point (i * 10, signal / 15), so a full signal of 15 becomes height 1.0
     * and 0 stays 0. An empty array gives an empty list.
     */
    public List<Point> interpolateRedstoneSignals(int[] signals) {
        List<Point> points = new ArrayList<>();

        for (int i = 0; i < signals.length; i++) {
            points.add(new Point(i * 10, signals[i] / 15.0F));
        }

        return points;
    }

    /**
     * Writes each visible dot into the GUI render buffer as a 1x1 quad, using the pose matrix the
     * caller has already translated to the plot origin.
     */
    public void renderSinAndCos(GuiGraphics guiGraphics, boolean circle) {
        PoseStack poseStack = guiGraphics.pose();
        MultiBufferSource multiBufferSource = guiGraphics.bufferSource();
        VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.gui());
        Matrix4f matrix4f = poseStack.last().pose();

        for (Pair<Point,Float> point : this.dots) {
            float x = point.getA().x;
            float y = point.getA().y;

            boolean pass = false;
            // The combined figure is clipped on both axes. The linear plot clips only y, because
            // its x stays within 0..210 through the sweep wrap.
            if (circle) {
                if(-104 <= x && x <= 104 && -73 <= y && y <= 80) {
                    pass = true;
                } else pass = false;
            } else {
                if(-73 <= y && y <= 80) {
                    pass = true;
                } else pass = false;
            }

            if(pass) {
                // Brightness is turned into an 8-bit alpha, so 1.0 gives 255 and 0.5 gives 127
                // after truncation.
                int alpha = (int)(point.getB() * 255);
                // The four corners are listed in one winding order around the point, ±0.5 px, all
                // in the same green with that alpha.
                vertexConsumer.addVertex(matrix4f, point.getA().x - 0.5F, point.getA().y - 0.5F, 0.0F).setColor(55, 190, 0, alpha);
                vertexConsumer.addVertex(matrix4f, point.getA().x - 0.5F, point.getA().y + 0.5F, 0.0F).setColor(55, 190, 0, alpha);
                vertexConsumer.addVertex(matrix4f, point.getA().x + 0.5F, point.getA().y + 0.5F, 0.0F).setColor(55, 190, 0, alpha);
                vertexConsumer.addVertex(matrix4f, point.getA().x + 0.5F, point.getA().y - 0.5F, 0.0F).setColor(55, 190, 0, alpha);
            }
        }
    }

    /**
     * Turns a flag into the translatable on or off text shown inside the button tooltips.
     */
    public Component parseBoolean(boolean bool) {
        Component component;
        if (bool) {
            component = Component.translatable("metrica.on");
        } else {
            component = Component.translatable("metrica.off");
        }
        return component;
    }
}
