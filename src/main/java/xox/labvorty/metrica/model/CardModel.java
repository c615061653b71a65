/*
 * Flat playing-card model built from a face slab, a back slab and a group of fifteen 2x2 pip boxes
 * on three columns. createBodyLayer defines the mesh, and the constructor looks up every part by
 * the same names. renderToBuffer draws face, shirt and the whole pip group with a single vertex
 * consumer. The public part fields let callers render or hide parts one at a time with other
 * consumers.
 */
package xox.labvorty.metrica.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class CardModel<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("metrica", "card"), "main");

    /**
     * Face slab, spanning y from -0.5 to -0.25 about the pivot, so it lies just above the shirt
     * slab.
     */
    public final ModelPart face;
    /**
     * Back slab, spanning y from -0.25 to 0 beneath the face, with the same 10 by 14 outline.
     */
    public final ModelPart shirt;
    /**
     * Empty parent of the fifteen pips; hiding or rendering it covers all of them at once.
     */
    public final ModelPart suits;
    /**
     * Pip parts from here on keep their createBodyLayer names. For example, tl sits at x -3, z -5
     * and br at x 3, z 5 relative to the group pivot.
     */
    public final ModelPart tl;
    public final ModelPart tc;
    public final ModelPart tr;
    public final ModelPart tcc;
    public final ModelPart cl;
    public final ModelPart cctl;
    public final ModelPart cctbl;
    public final ModelPart cc;
    public final ModelPart cr;
    public final ModelPart cctr;
    public final ModelPart ccbr;
    public final ModelPart bcc;
    public final ModelPart bl;
    public final ModelPart bc;
    public final ModelPart br;

    /**
     * Each child name must match createBodyLayer exactly, because getChild throws for an unknown
     * name.
     */
    public CardModel(ModelPart root) {
        this.face = root.getChild("face");
        this.shirt = root.getChild("shirt");
        this.suits = root.getChild("suits");
        this.tl = suits.getChild("tl");
        this.tc = suits.getChild("tc");
        this.tr = suits.getChild("tr");
        this.tcc = suits.getChild("tcc");
        this.cl = suits.getChild("cl");
        this.cctl = suits.getChild("cctl");
        this.cctbl = suits.getChild("cctbl");
        this.cc = suits.getChild("cc");
        this.cr = suits.getChild("cr");
        this.cctr = suits.getChild("cctr");
        this.ccbr = suits.getChild("ccbr");
        this.bcc = suits.getChild("bcc");
        this.bl = suits.getChild("bl");
        this.bc = suits.getChild("bc");
        this.br = suits.getChild("br");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // The face box's UV footprint is 2*(10+14) = 48 wide and 14 + 0.25 tall, so rows 0 to
        // about 15 are used. That is why the shirt starts at texture row 16.
        partdefinition.addOrReplaceChild("face", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-5.0F, -0.5F, -7.0F, 10.0F, 0.25F, 14.0F, new CubeDeformation(0.0F)), PartPose.offset(8.0F, 24.0F, 8.0F));
        partdefinition.addOrReplaceChild("shirt", CubeListBuilder.create().texOffs(0, 16)
                .addBox(-5.0F, -0.25F, -7.0F, 10.0F, 0.25F, 14.0F, new CubeDeformation(0.0F)), PartPose.offset(8.0F, 24.0F, 8.0F));
        // The group has no cubes of its own; it only carries the shared pivot (8, 24, 8), so pip
        // offsets are measured from the card centre.
        PartDefinition suits = partdefinition.addOrReplaceChild("suits", CubeListBuilder.create(), PartPose.offset(8.0F, 24.0F, 8.0F));

        // Columns sit at x -3, 0 and 3, and rows at z -5, -2.5, -1.75, 0, 1.75, 2.5 and 5. With
        // 2-unit pips the outermost spans 2 to 4 in x and 4 to 6 in z, still inside the card's 5
        // and 7 half-extents.
        addPip(suits, "tl", -3.0F, -5.0F);
        addPip(suits, "tc", 0.0F, -5.0F);
        addPip(suits, "tr", 3.0F, -5.0F);
        addPip(suits, "tcc", 0.0F, -2.5F);
        addPip(suits, "cl", -3.0F, 0.0F);
        addPip(suits, "cctl", -3.0F, -1.75F);
        addPip(suits, "cctbl", -3.0F, 1.75F);
        addPip(suits, "cc", 0.0F, 0.0F);
        addPip(suits, "cr", 3.0F, 0.0F);
        addPip(suits, "cctr", 3.0F, -1.75F);
        addPip(suits, "ccbr", 3.0F, 1.75F);
        addPip(suits, "bcc", 0.0F, 2.5F);
        addPip(suits, "bl", -3.0F, 5.0F);
        addPip(suits, "bc", 0.0F, 5.0F);
        addPip(suits, "br", 3.0F, 5.0F);

        return LayerDefinition.create(meshdefinition, 64, 64);
    }

    /**
     * Each pip spans y from -0.55 to -0.5, a 0.05-thick layer resting on the face slab's top at
     * -0.5. Every pip uses texture origin (0,0) of whatever texture is bound when it is drawn.
     */
    private static void addPip(PartDefinition suits, String name, float x, float z) {
        suits.addOrReplaceChild(name, CubeListBuilder.create().texOffs(0, 0)
                .addBox(-1.0F, -0.55F, -1.0F, 2.0F, 0.05F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(x, 0.0F, z));
    }

    /**
     * Left empty: the card has no animation, so its pose comes only from the PoseStack.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
        face.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
        shirt.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
        // Rendering the group draws every visible pip child, so a full grid is fifteen boxes.
        suits.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
    }
}
