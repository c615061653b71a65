/*
 * Pocket watch model: a 12x1x12 dial slab with hour and minute hands as thin boxes that point
 * toward negative z from the shared pivot, drawn translucently. All three parts share pivot (8,
 * 24, 8), so rotating hour or minute about y through the public fields turns each hand around the
 * dial centre before renderToBuffer draws all three.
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

public class WatchModel extends Model {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("metrica", "watch"), "main");

    public final ModelPart body;
    public final ModelPart hour;
    public final ModelPart minute;

    public WatchModel(ModelPart root) {
        super(RenderType::entityTranslucent);
        this.body = root.getChild("body");
        this.hour = root.getChild("hour");
        this.minute = root.getChild("minute");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // The dial spans y -1 to 0. Its UV footprint is 2*(12+12) = 48 wide and 12 + 1 = 13 tall,
        // filling rows 0 to 12.
        partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-6.0F, -1.0F, -6.0F, 12.0F, 1.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(8.0F, 24.0F, 8.0F));
        // The 3-long hour hand spans y -1.5 to -1.0, resting on the dial's top at -1. Its texture
        // starts at row 13, just below the dial's footprint, and is 3 + 0.5 = 3.5 rows tall.
        partdefinition.addOrReplaceChild("hour", CubeListBuilder.create().texOffs(0, 13)
                .addBox(-0.5F, -1.5F, -3.0F, 1.0F, 0.5F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(8.0F, 24.0F, 8.0F));
        // The 5-long minute hand sits 0.1 higher, from -1.6 to -1.1, so where the two hands cross
        // its top stays above the hour hand's. Its texture starts at row 17, after the hour hand's
        // rows 13 to 16.5.
        partdefinition.addOrReplaceChild("minute", CubeListBuilder.create().texOffs(0, 17)
                .addBox(-0.5F, -1.6F, -5.0F, 1.0F, 0.5F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(8.0F, 24.0F, 8.0F));

        return LayerDefinition.create(meshdefinition, 64, 64);
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
        body.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
        hour.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
        minute.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
    }
}
