/*
 * Thermometer model with a 3x14x3 tube and a thinner 1x12x1 mover column inside it, drawn as
 * translucent entity geometry. createBodyLayer and the constructor share the part names body and
 * mover. renderToBuffer draws both parts with one consumer, and the public mover field lets
 * callers transform the column before drawing.
 */
package xox.labvorty.metrica.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class ThermometerModel extends Model {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("metrica", "thermometer"), "main");

    public final ModelPart body;
    public final ModelPart mover;

    public ThermometerModel(ModelPart root) {
        // The translucent entity render type blends texture alpha, so inner geometry can show
        // through partly transparent texels.
        super(RenderType::entityTranslucent);
        this.body = root.getChild("body");
        this.mover = root.getChild("mover");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // The body spans absolute y 10 to 24 and x and z from 6.5 to 9.5. Its UV footprint is
        // 2*(3+3) = 12 wide and 3 + 14 = 17 tall.
        partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-1.5F, -14.0F, -1.5F, 3.0F, 14.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(8.0F, 24.0F, 8.0F));
        // The mover pivot is one unit lower (23), so its box spans y 11 to 23 inside the body's 10
        // to 24. Its texture origin at x 12 starts right after the body's 12-wide footprint, and
        // its own 4 by 13 footprint still fits the 32 by 32 sheet.
        partdefinition.addOrReplaceChild("mover", CubeListBuilder.create().texOffs(12, 0)
                .addBox(-0.5F, -12.0F, -0.5F, 1.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(8.0F, 23.0F, 8.0F));

        return LayerDefinition.create(meshdefinition, 32, 32);
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
        body.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
        mover.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
    }
}
