/*
 * Draws the stopwatch item with a baked WatchModel whose two hands show the elapsed time stored on
 * the stack. renderByItem picks scale, offsets and rotations from the display context and reads
 * the tick count through the item. It turns that count into hand angles, sets them on the model's
 * hour and minute parts, and renders the whole model in a pushed pose. The hand rotations live on
 * the model instance held by this renderer and are overwritten on every call before drawing.
 */
package xox.labvorty.metrica.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import xox.labvorty.metrica.items.time.stopwatch.StopwatchItem;
import xox.labvorty.metrica.model.WatchModel;

public class StopwatchRenderer extends BlockEntityWithoutLevelRenderer {
    private final WatchModel model;
    public StopwatchRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet entityModels) {
        super(dispatcher, entityModels);
        this.model = new WatchModel(entityModels.bakeLayer(WatchModel.LAYER_LOCATION));
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // These defaults cover contexts the switch does not name; FIXED keeps scale 1 and xT 0.5,
        // and every listed context tilts the model -90 degrees about X.
        float scale = 1.0F;
        float xT = 0.5F;
        float yT = -1.0F;
        float zT = 0.0F;
        float xRot = 0.0F;
        float yRot = 0.0F;
        float zRot = 0.0F;
        switch (displayContext) {
            case GUI -> {
                scale = 1.0F;
                yT = -0.5F;
                zT = 2.0F;
                xRot = -90.0F;
            }
            case THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND -> {
                scale = 0.75F;
                xT = 0.5F;
                yT = -0.6F;
                zT = 1.7F;
                xRot = -90.0F;
            }
            case FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND -> {
                scale = 0.75F;
                xT = 0.5F;
                yT = -0.75F;
                zT = 1.6F;
                xRot = -90.0F;
            }
            case FIXED -> {
                yT = -0.5F;
                zT = -1.0F;
                xRot = -90.0F;
                zRot = 180.0F;
            }
            case GROUND -> {
                scale = 0.5F;
                xT = 0.5F;
                yT = -0.5F;
                zT = 1.25F;
                xRot = -90.0F;
            }
        }
        if (stack.getItem() instanceof StopwatchItem item) {
            int tick = item.getTick(item.getData(stack));
            // Ticks are divided by 20 to give seconds, and fractions are kept, so the hands also
            // move between whole seconds.
            double seconds = tick / 20.0;
            double minutes = seconds / 60.0;
            // Six degrees per unit gives one full turn per 60 units: tick 1500 is 75 seconds, so
            // the seconds angle is 15 * 6 = 90, and 1.25 minutes gives 7.5.
            float secondsRot = (float) ((seconds % 60) * 6);
            float minutesRot = (float) ((minutes % 60) * 6);
            VertexConsumer consumer = buffer.getBuffer(RenderType.entityTranslucent(ResourceLocation.fromNamespaceAndPath("metrica", "textures/model/stopwatch.png")));
            // The model's hour part takes the minutes angle and its minute part takes the seconds
            // angle; negating the radians sets the direction the hands turn.
            this.model.hour.yRot = -(float) Math.toRadians(minutesRot);
            this.model.minute.yRot = -(float) Math.toRadians(secondsRot);
            poseStack.pushPose();
            // The negative Y scale flips the model, and dividing the offsets by scale makes the
            // net shift xT and zT, and minus yT on Y.
            poseStack.scale(scale, -scale, scale);
            poseStack.translate(xT / scale, yT / scale, zT / scale);
            poseStack.mulPose(Axis.XP.rotationDegrees(xRot));
            poseStack.mulPose(Axis.YP.rotationDegrees(yRot));
            poseStack.mulPose(Axis.ZP.rotationDegrees(zRot));
            this.model.renderToBuffer(poseStack, consumer, packedLight, packedOverlay);
            poseStack.popPose();
        }
    }
}
