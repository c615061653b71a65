/*
 * Draws the Tough As Nails thermometer item with a baked ThermometerModel, posed for each display
 * context, with its mover part stretched on Y by the value
 * ToughAsNailsThermometerItem.getTemperature returns for the local player's block. renderByItem
 * sets scale, offsets and rotations from the context and updates that value. It then draws mover
 * and then body inside one pushed pose. The value is kept in a static field, so it is shared by
 * all instances and frames: each call passes the previous value in and stores the new one.
 */
package xox.labvorty.metrica.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import xox.labvorty.metrica.items.tough_as_nails.ToughAsNailsThermometerItem;
import xox.labvorty.metrica.model.ThermometerModel;

public class ToughAsNailsThermometerRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Because this field is static, one value is shared by every instance of this renderer and
     * carries over between frames; 1.0 is what the first call passes in.
     */
    private static float current = 1.0F;
    private final ThermometerModel model;
    public ToughAsNailsThermometerRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet entityModels) {
        super(dispatcher, entityModels);
        this.model = new ThermometerModel(entityModels.bakeLayer(ThermometerModel.LAYER_LOCATION));
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // These defaults cover contexts the switch does not name; FIXED keeps scale 1 and xT 0.5
        // and adds a 180-degree turn about Y.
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
                yT = -0.75F;
                zT = 0.5F;
                xRot = -180.0F;
            }
            case THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND -> {
                scale = 0.85F;
                xT = 0.5F;
                yT = -0.85F;
                zT = 0.6F;
                xRot = -180.0F;
            }
            case FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND -> {
                scale = 0.75F;
                xT = 0.5F;
                yT = -1.0F;
                zT = 0.6F;
                xRot = -180.0F;
            }
            case FIXED -> {
                yT = -0.75F;
                zT = 0.5F;
                xRot = -180.0F;
                yRot = 180;
            }
            case GROUND -> {
                scale = 0.5F;
                xT = 0.5F;
                yT = -0.4F;
                zT = 0.5F;
                xRot = -180.0F;
            }
        }
        if (stack.getItem() instanceof ToughAsNailsThermometerItem item) {
            Minecraft minecraft = Minecraft.getInstance();
            LocalPlayer player = minecraft.player;
            // The previous result is passed in as the third argument and replaced by the new one,
            // so each reading depends on the one before. This runs once per render call, so two
            // copies drawn in one frame, such as in the GUI and in hand, each advance it.
            current = ToughAsNailsThermometerItem.getTemperature(minecraft.level, new BlockPos(player.getBlockX(), player.getBlockY(), player.getBlockZ()), current);
            float val = current;
            // The value is used directly as the Y scale with no clamping here, so its range is
            // whatever getTemperature returns.
            model.mover.yScale = val;
            poseStack.pushPose();
            // The negative Y scale mirrors the model, and dividing the offsets by scale leaves a
            // net shift of xT and zT, and minus yT on Y.
            poseStack.scale(scale, -scale, scale);
            poseStack.translate(xT / scale, yT / scale, zT / scale);
            poseStack.mulPose(Axis.XP.rotationDegrees(xRot));
            poseStack.mulPose(Axis.YP.rotationDegrees(yRot));
            poseStack.mulPose(Axis.ZP.rotationDegrees(zRot));
            VertexConsumer consumerTwo = buffer.getBuffer(RenderType.entityTranslucent(ResourceLocation.fromNamespaceAndPath("metrica", "textures/model/thermometer.png")));
            // mover is drawn with the scale set above, then body is drawn with the same
            // translucent texture, before the pose is popped.
            model.mover.render(poseStack, consumerTwo, packedLight, packedOverlay);
            VertexConsumer consumerOne = buffer.getBuffer(RenderType.entityTranslucent(ResourceLocation.fromNamespaceAndPath("metrica", "textures/model/thermometer.png")));
            model.body.render(poseStack, consumerOne, packedLight, packedOverlay);
            poseStack.popPose();
        }
    }
}
