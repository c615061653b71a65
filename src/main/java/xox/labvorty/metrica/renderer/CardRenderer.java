/*
 * Draws CardItem stacks through one shared CardModel. For each stack it reads the card's type,
 * suit, skins and shader names, and from them derives the face texture path, the label text and
 * the label colour. It then sets which pip parts of the model are visible for the rank and picks a
 * scale, offset and rotation for the display context. In first-person, fixed and ground views it
 * draws two rank labels with the font, then renders the face, shirt and suit layers under one
 * pushed pose. Part visibility lives on the shared model, so every call for a card sets all of it
 * before rendering.
 */
package xox.labvorty.metrica.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import xox.labvorty.metrica.items.cards.CardItem;
import xox.labvorty.metrica.model.CardModel;
import xox.labvorty.metrica.renderer.render_types.MetricaRenderTypes;

public class CardRenderer extends BlockEntityWithoutLevelRenderer {

    /**
     * Baked once in the constructor and reused for every stack. Its part visibility flags persist
     * between calls, which is why the rank switch below assigns every pip part each time.
     */
    private final CardModel model;
    private final List<String> card_art = List.of(
            "j",
            "q",
            "k",
            "a",
            "joker"
    );

    /**
     * Bakes the card layer from the supplied model set once, so that layer must be available in
     * the set when this renderer is constructed.
     */
    public CardRenderer(BlockEntityRenderDispatcher pBlockEntityRenderDispatcher, EntityModelSet pEntityModelSet) {
        super(pBlockEntityRenderDispatcher, pEntityModelSet);
        this.model = new CardModel<>(pEntityModelSet.bakeLayer(CardModel.LAYER_LOCATION));
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // Stacks whose item is not a CardItem draw nothing at all.
        if (stack.getItem() instanceof CardItem card) {
            Minecraft minecraft = Minecraft.getInstance();
            // The client font draws the rank labels into the same buffer source that the model
            // layers use.
            Font font = minecraft.font;

            // Turned on only by the first-person, fixed and ground cases below; every other
            // context skips the rank labels.
            boolean shouldRenderNumbers = false;

            // All appearance data comes from the CardItem accessors for this stack. These strings
            // go straight into texture paths and switch keys below.
            String type = card.getType(stack);
            String suit = card.getSuit(stack);
            String suit_skin = card.getSuitSkin(stack);
            String face_skin = card.getFaceSkin(stack);
            String front_skin_shader = card.getFrontSkinShader(stack);
            String shirt_skin = card.getShirtSkin(stack);
            String shirt_skin_shader = card.getShirtSkinShader(stack);

            // The label text is the raw type, so a "10" card prints 10; only the two joker types
            // are replaced.
            String font_string = type;
            // Fallback face texture, kept for number cards and for any type the switch does not
            // name; with face skin x it is textures/model/face_x.png.
            String face_render_string = "textures/model/face_" + face_skin + ".png";

            // The face lookup lowercases the type and, for court cards and aces, the suit. Type Q,
            // suit Hearts and face skin x give textures/model/face_queen_hearts_x.png. Joker paths
            // ignore the suit.
            switch (type.toLowerCase()) {
                case "j":
                    face_render_string = "textures/model/face_jack_" + suit.toLowerCase() + "_" + face_skin + ".png";
                    break;
                case "q":
                    face_render_string = "textures/model/face_queen_" + suit.toLowerCase() + "_" + face_skin + ".png";
                    break;
                case "k":
                    face_render_string = "textures/model/face_king_" + suit.toLowerCase() + "_" + face_skin + ".png";
                    break;
                case "a":
                    face_render_string = "textures/model/face_ace_" + suit.toLowerCase() + "_" + face_skin + ".png";
                    break;
                case "joker_red":
                    face_render_string = "textures/model/face_joker_red_" + face_skin + ".png";
                    break;
                case "joker_black":
                    face_render_string = "textures/model/face_joker_black_" + face_skin + ".png";
                    break;
            }

            // Exact, case-sensitive match, unlike the lowercased switch above.
            if (type.equals("joker_red") || type.equals("joker_black")) {
                font_string = "JOKER";
            }

            int color;

            // Label colour by suit, matched case-sensitively: one colour for hearts and diamonds,
            // another for clubs and spades, and white for any other suit.
            switch (suit) {
                case "hearts", "diamonds":
                    color = 0xA44444;
                    break;
                case "clubs", "spades":
                    color = 0x2C3E48;
                    break;
                default:
                    color = 0xFFFFFF;
                    break;
            }



            // Pip layout per rank, matched case-sensitively. Each branch assigns all fifteen parts
            // so nothing carries over from the previous card on the shared model. Court cards,
            // aces, jokers and any unknown type fall to the default and show no pips. For example,
            // 3 shows tc, cc and bc, while 1 shows tc alone.
            switch (type) {
                case "1" -> { // 1 pip
                    this.model.tl.visible = false;
                    this.model.tc.visible = true;
                    this.model.tr.visible = false;
                    this.model.tcc.visible = false;
                    this.model.cl.visible = false;
                    this.model.cctl.visible = false;
                    this.model.cctbl.visible = false;
                    this.model.cc.visible = false;
                    this.model.cr.visible = false;
                    this.model.cctr.visible = false;
                    this.model.ccbr.visible = false;
                    this.model.bcc.visible = false;
                    this.model.bl.visible = false;
                    this.model.bc.visible = false;
                    this.model.br.visible = false;
                }
                // 2 differs from 1 only in also showing bc.
                case "2" -> { // 2 pips
                    this.model.tl.visible = false;
                    this.model.tc.visible = true;
                    this.model.tr.visible = false;
                    this.model.tcc.visible = false;
                    this.model.cl.visible = false;
                    this.model.cctl.visible = false;
                    this.model.cctbl.visible = false;
                    this.model.cc.visible = false;
                    this.model.cr.visible = false;
                    this.model.cctr.visible = false;
                    this.model.ccbr.visible = false;
                    this.model.bcc.visible = false;
                    this.model.bl.visible = false;
                    this.model.bc.visible = true;
                    this.model.br.visible = false;
                }
                case "3" -> { // 3 pips
                    this.model.tl.visible = false;
                    this.model.tc.visible = true;
                    this.model.tr.visible = false;
                    this.model.tcc.visible = false;
                    this.model.cl.visible = false;
                    this.model.cctl.visible = false;
                    this.model.cctbl.visible = false;
                    this.model.cc.visible = true;
                    this.model.cr.visible = false;
                    this.model.cctr.visible = false;
                    this.model.ccbr.visible = false;
                    this.model.bcc.visible = false;
                    this.model.bl.visible = false;
                    this.model.bc.visible = true;
                    this.model.br.visible = false;
                }
                // From 4 upward tl, tr, bl and br are on and tc is off. Higher ranks change the
                // other parts; for example, 9 turns cl and cr back off and shows cctl, cctbl, cctr
                // and ccbr instead.
                case "4" -> { // 4 pips
                    this.model.tl.visible = true;
                    this.model.tc.visible = false;
                    this.model.tr.visible = true;
                    this.model.tcc.visible = false;
                    this.model.cl.visible = false;
                    this.model.cctl.visible = false;
                    this.model.cctbl.visible = false;
                    this.model.cc.visible = false;
                    this.model.cr.visible = false;
                    this.model.cctr.visible = false;
                    this.model.ccbr.visible = false;
                    this.model.bcc.visible = false;
                    this.model.bl.visible = true;
                    this.model.bc.visible = false;
                    this.model.br.visible = true;
                }
                case "5" -> { // 5 pips
                    this.model.tl.visible = true;
                    this.model.tc.visible = false;
                    this.model.tr.visible = true;
                    this.model.tcc.visible = false;
                    this.model.cl.visible = false;
                    this.model.cctl.visible = false;
                    this.model.cctbl.visible = false;
                    this.model.cc.visible = true;
                    this.model.cr.visible = false;
                    this.model.cctr.visible = false;
                    this.model.ccbr.visible = false;
                    this.model.bcc.visible = false;
                    this.model.bl.visible = true;
                    this.model.bc.visible = false;
                    this.model.br.visible = true;
                }
                case "6" -> { // 6 pips
                    this.model.tl.visible = true;
                    this.model.tc.visible = false;
                    this.model.tr.visible = true;
                    this.model.tcc.visible = false;
                    this.model.cl.visible = true;
                    this.model.cctl.visible = false;
                    this.model.cctbl.visible = false;
                    this.model.cc.visible = false;
                    this.model.cr.visible = true;
                    this.model.cctr.visible = false;
                    this.model.ccbr.visible = false;
                    this.model.bcc.visible = false;
                    this.model.bl.visible = true;
                    this.model.bc.visible = false;
                    this.model.br.visible = true;
                }
                case "7" -> { // 7 pips
                    this.model.tl.visible = true;
                    this.model.tc.visible = false;
                    this.model.tr.visible = true;
                    this.model.tcc.visible = true;
                    this.model.cl.visible = true;
                    this.model.cctl.visible = false;
                    this.model.cctbl.visible = false;
                    this.model.cc.visible = false;
                    this.model.cr.visible = true;
                    this.model.cctr.visible = false;
                    this.model.ccbr.visible = false;
                    this.model.bcc.visible = false;
                    this.model.bl.visible = true;
                    this.model.bc.visible = false;
                    this.model.br.visible = true;
                }
                case "8" -> { // 8 pips
                    this.model.tl.visible = true;
                    this.model.tc.visible = false;
                    this.model.tr.visible = true;
                    this.model.tcc.visible = true;
                    this.model.cl.visible = true;
                    this.model.cctl.visible = false;
                    this.model.cctbl.visible = false;
                    this.model.cc.visible = false;
                    this.model.cr.visible = true;
                    this.model.cctr.visible = false;
                    this.model.ccbr.visible = false;
                    this.model.bcc.visible = true;
                    this.model.bl.visible = true;
                    this.model.bc.visible = false;
                    this.model.br.visible = true;
                }
                case "9" -> { // 9 pips
                    this.model.tl.visible = true;
                    this.model.tc.visible = false;
                    this.model.tr.visible = true;
                    this.model.tcc.visible = true;
                    this.model.cl.visible = false;
                    this.model.cctl.visible = true;
                    this.model.cctbl.visible = true;
                    this.model.cc.visible = false;
                    this.model.cr.visible = false;
                    this.model.cctr.visible = true;
                    this.model.ccbr.visible = true;
                    this.model.bcc.visible = false;
                    this.model.bl.visible = true;
                    this.model.bc.visible = false;
                    this.model.br.visible = true;
                }
                case "10" -> { // 10 pips
                    this.model.tl.visible = true;
                    this.model.tc.visible = false;
                    this.model.tr.visible = true;
                    this.model.tcc.visible = true;
                    this.model.cl.visible = false;
                    this.model.cctl.visible = true;
                    this.model.cctbl.visible = true;
                    this.model.cc.visible = false;
                    this.model.cr.visible = false;
                    this.model.cctr.visible = true;
                    this.model.ccbr.visible = true;
                    this.model.bcc.visible = true;
                    this.model.bl.visible = true;
                    this.model.bc.visible = false;
                    this.model.br.visible = true;
                }
                default -> { // Hide all pips
                    this.model.tl.visible = false;
                    this.model.tc.visible = false;
                    this.model.tr.visible = false;
                    this.model.tcc.visible = false;
                    this.model.cl.visible = false;
                    this.model.cctl.visible = false;
                    this.model.cctbl.visible = false;
                    this.model.cc.visible = false;
                    this.model.cr.visible = false;
                    this.model.cctr.visible = false;
                    this.model.ccbr.visible = false;
                    this.model.bcc.visible = false;
                    this.model.bl.visible = false;
                    this.model.bc.visible = false;
                    this.model.br.visible = false;
                }
            }

            // Label transform defaults: text at 1/200 scale with zero offset and rotation. The
            // contexts that enable labels overwrite what they need, and the Y rotations stay zero
            // in every case.
            float numScale = 1f / 200f;
            float numXT = 0;
            float numYT = 0;
            float numZT = 0;
            float numXT1 = 0;
            float numYT1 = 0;
            float numZT1 = 0;
            float numXRot = 0;
            float numYRot = 0;
            float numZRot = 0;
            float numXRot1 = 0;
            float numYRot1 = 0;
            float numZRot1 = 0;

            // Card transform defaults, kept by any context the switch does not name (for example
            // HEAD or NONE): scale 1, offsets 0.5, -1 and 0, no rotation, and no labels.
            float scale = 1;
            float xT = 0.5f;
            float yT = -1;
            float zT = 0;
            float xRot = 0;
            float yRot = 0;
            float zRot = 0;

            // Each case overwrites only the values it needs and leaves the rest at the defaults
            // above.
            switch (displayContext) {
                // GUI keeps scale 1, tips the card -90 degrees about X and draws no labels.
                case GUI: {
                    scale = 1;
                    yT = -0.5f;
                    zT = 2;
                    xRot = -90;
                    break;
                }
                // Third-person views override the rank switch: they hide every pip and swap back
                // to the plain face texture, so court cards and jokers look like blank number
                // cards here. This works only because this switch runs after the rank and face
                // switches above.
                case THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND: {
                    scale = 0.75f;
                    xT = 0.5f;
                    yT = -0.6f;
                    zT = 0.6f;
                    xRot = -90;

                    // Hide the pips
                    this.model.tl.visible = false;
                    this.model.tc.visible = false;
                    this.model.tr.visible = false;
                    this.model.tcc.visible = false;
                    this.model.cl.visible = false;
                    this.model.cctl.visible = false;
                    this.model.cctbl.visible = false;
                    this.model.cc.visible = false;
                    this.model.cr.visible = false;
                    this.model.cctr.visible = false;
                    this.model.ccbr.visible = false;
                    this.model.bcc.visible = false;
                    this.model.bl.visible = false;
                    this.model.bc.visible = false;
                    this.model.br.visible = false;

                    face_render_string = "textures/model/face_" + face_skin + ".png"; // Use the plain face texture in third person

                    break;
                }
                // Left and right first-person views share the card transform and differ only in
                // the label X offsets: 0.38 and 0.645 here, 0.35 and 0.615 on the right.
                case FIRST_PERSON_LEFT_HAND: {
                    scale = 0.75f;
                    xT = 0.5f;
                    yT = -0.75f;
                    zT = 0.49f;
                    xRot = -90;
                    shouldRenderNumbers = true;
                    numXT = 0.38f;
                    numYT = 1f;
                    numZT = 0.5f;
                    // The first label is flipped 180 degrees about X. The second also turns 180
                    // degrees about Z, so it sits half a turn round from the first.
                    numXRot = 180f;
                    numXT1 = 0.645f;
                    numYT1 = 0.6f;
                    numZT1 = 0.5f;
                    numXRot1 = 180f;
                    numZRot1 = 180f;
                    break;
                }
                case FIRST_PERSON_RIGHT_HAND: {
                    scale = 0.75f;
                    xT = 0.5f;
                    yT = -0.75f;
                    zT = 0.49f;
                    xRot = -90;
                    shouldRenderNumbers = true;
                    numXT = 0.35f;
                    numYT = 1f;
                    numZT = 0.5f;
                    numXRot = 180f;
                    numXT1 = 0.615f;
                    numYT1 = 0.6f;
                    numZT1 = 0.5f;
                    numXRot1 = 180f;
                    numZRot1 = 180f;
                    break;
                }
                // Fixed view keeps scale 1, adds a 180-degree Z turn to the card, uses larger
                // 1/150 text and leaves the label X rotation at 0.
                case FIXED: {
                    yT = -0.5f;
                    zT = 0.5f;
                    xRot = -90;
                    zRot = 180f;
                    shouldRenderNumbers = true;
                    // At this scale the first label's X offset of 0.325 becomes 48.75 scaled units
                    // when divided below.
                    numScale = 1f / 150f;
                    numXT = 0.325f;
                    numYT = 0.2925f;
                    numZT = 0.49f;
                    numXRot = 0f;
                    numXT1 = 0.675f;
                    numYT1 = 0.825f;
                    numZT1 = 0.49f;
                    numXRot1 = 0f;
                    numZRot1 = 180f;
                    break;
                }
                // Ground view halves the card and uses the smallest text, 1/300.
                case GROUND: {
                    scale = 0.5f;
                    xT = 0.4f;
                    yT = -0.5f;
                    zT = 0.49f;
                    xRot = -90;
                    shouldRenderNumbers = true;
                    numScale = 1f / 300f;
                    numXT = 0.30833334f;
                    numYT = 0.6666667f;
                    numZT = 0.495f;
                    numXRot = 180f;
                    numXT1 = 0.485f;
                    numYT1 = 0.40000004f;
                    numZT1 = 0.495f;
                    numXRot1 = 180f;
                    numZRot1 = 180f;
                    break;
                }
            }

            // Labels are drawn before the card's own pose is pushed, each inside its own push and
            // pop, so their transforms never reach the card layers or the caller.
            if (shouldRenderNumbers) {
                poseStack.pushPose();
                poseStack.scale(numScale, numScale, numScale);
                // Translation follows scaling, so each offset is divided by the scale to land at
                // the intended distance: 0.38 at 1/200 becomes 76 scaled units, which is 0.38 in
                // the incoming pose.
                poseStack.translate(numXT / numScale, numYT / numScale, numZT / numScale);
                poseStack.mulPose(Axis.XP.rotationDegrees(numXRot));
                poseStack.mulPose(Axis.YP.rotationDegrees(numYRot));
                poseStack.mulPose(Axis.ZP.rotationDegrees(numZRot));
                // Draws the label at the origin of the transformed pose, with no shadow,
                // background colour 0 and the item's packed light.
                font.drawInBatch(font_string, 0, 0, color, false, poseStack.last().pose(), buffer, Font.DisplayMode.NORMAL, 0, packedLight);
                poseStack.popPose();

                // Second copy of the same label, using the second set of offsets and rotations.
                poseStack.pushPose();
                poseStack.scale(numScale, numScale, numScale);
                poseStack.translate(numXT1 / numScale, numYT1 / numScale, numZT1 / numScale);
                poseStack.mulPose(Axis.XP.rotationDegrees(numXRot1));
                poseStack.mulPose(Axis.YP.rotationDegrees(numYRot1));
                poseStack.mulPose(Axis.ZP.rotationDegrees(numZRot1));
                font.drawInBatch(font_string, 0, 0, color, false, poseStack.last().pose(), buffer, Font.DisplayMode.NORMAL, 0, packedLight);
                poseStack.popPose();
            }

            poseStack.pushPose();
            // The negative Y scale flips the card's Y axis. Because the translate comes after it,
            // the effective Y shift is -yT, so the GUI's yT of -0.5 moves the card by +0.5 in Y,
            // while X and Z keep their values (0.5 at scale 0.75 is still 0.5).
            poseStack.scale(scale, -scale, scale);
            poseStack.translate(xT / scale, yT / scale, zT / scale);
            // Rotations turn about the translated origin in X, Y, Z order; only X and Z are ever
            // non-zero here.
            poseStack.mulPose(Axis.XP.rotationDegrees(xRot));
            poseStack.mulPose(Axis.YP.rotationDegrees(yRot));
            poseStack.mulPose(Axis.ZP.rotationDegrees(zRot));

            VertexConsumer faceVertex;
            // The face layer's render type comes from the front shader name, compared in
            // lowercase; any unrecognised name falls back to entityTranslucent.
            switch (front_skin_shader.toLowerCase()) {
                case "polychrome":
                    // Each named shader wraps the same face texture in a MetricaRenderTypes
                    // variant; every path is in the metrica namespace.
                    faceVertex = buffer.getBuffer(MetricaRenderTypes.getFoilHueTranslucent(ResourceLocation.fromNamespaceAndPath("metrica", face_render_string)));
                    break;
                case "negative_foil":
                    faceVertex = buffer.getBuffer(MetricaRenderTypes.getFoilTranslucent(ResourceLocation.fromNamespaceAndPath("metrica", face_render_string)));
                    break;
                case "true_negative":
                    faceVertex = buffer.getBuffer(MetricaRenderTypes.getTrueNegativeTranslucent(ResourceLocation.fromNamespaceAndPath("metrica", face_render_string)));
                    break;
                case "negative":
                    faceVertex = buffer.getBuffer(MetricaRenderTypes.getNegativeTranslucent(ResourceLocation.fromNamespaceAndPath("metrica", face_render_string)));
                    break;
                default:
                    faceVertex = buffer.getBuffer(RenderType.entityTranslucent(ResourceLocation.fromNamespaceAndPath("metrica", face_render_string)));
                    break;
            }

            // The face, shirt and suit layers all render under the same pose, in that order.
            this.model.face.render(poseStack, faceVertex, packedLight, packedOverlay);

            VertexConsumer shirtVertex;
            // The shirt uses its own shader name and the texture textures/model/shirt_<shirt
            // skin>.png.
            switch (shirt_skin_shader.toLowerCase()) {
                case "polychrome":
                    shirtVertex = buffer.getBuffer(MetricaRenderTypes.getFoilHueTranslucent(ResourceLocation.fromNamespaceAndPath("metrica", "textures/model/shirt_" + shirt_skin + ".png")));
                    break;
                case "negative_foil":
                    shirtVertex = buffer.getBuffer(MetricaRenderTypes.getFoilTranslucent(ResourceLocation.fromNamespaceAndPath("metrica", "textures/model/shirt_" + shirt_skin + ".png")));
                    break;
                case "true_negative":
                    shirtVertex = buffer.getBuffer(MetricaRenderTypes.getTrueNegativeTranslucent(ResourceLocation.fromNamespaceAndPath("metrica", "textures/model/shirt_" + shirt_skin + ".png")));
                    break;
                case "negative":
                    shirtVertex = buffer.getBuffer(MetricaRenderTypes.getNegativeTranslucent(ResourceLocation.fromNamespaceAndPath("metrica", "textures/model/shirt_" + shirt_skin + ".png")));
                    break;
                default:
                    shirtVertex = buffer.getBuffer(RenderType.entityTranslucent(ResourceLocation.fromNamespaceAndPath("metrica", "textures/model/shirt_" + shirt_skin + ".png")));
                    break;
            }

            this.model.shirt.render(poseStack, shirtVertex, packedLight, packedOverlay);

            VertexConsumer suitVertex;
            // The suit layer reuses the front shader, so the face and suit share an effect while
            // the shirt can differ.
            switch (front_skin_shader.toLowerCase()) {
                case "polychrome":
                    // The suit path uses the suit exactly as stored, not lowercased as in the face
                    // paths: suit hearts with suit skin x gives textures/model/hearts_x.png.
                    suitVertex = buffer.getBuffer(MetricaRenderTypes.getFoilHueTranslucent(ResourceLocation.fromNamespaceAndPath("metrica", "textures/model/" + suit + "_" + suit_skin + ".png")));
                    break;
                case "negative_foil":
                    suitVertex = buffer.getBuffer(MetricaRenderTypes.getFoilTranslucent(ResourceLocation.fromNamespaceAndPath("metrica", "textures/model/" + suit + "_" + suit_skin + ".png")));
                    break;
                case "true_negative":
                    suitVertex = buffer.getBuffer(MetricaRenderTypes.getTrueNegativeTranslucent(ResourceLocation.fromNamespaceAndPath("metrica", "textures/model/" + suit + "_" + suit_skin + ".png")));
                    break;
                case "negative":
                    suitVertex = buffer.getBuffer(MetricaRenderTypes.getNegativeTranslucent(ResourceLocation.fromNamespaceAndPath("metrica", "textures/model/" + suit + "_" + suit_skin + ".png")));
                    break;
                default:
                    suitVertex = buffer.getBuffer(RenderType.entityTranslucent(ResourceLocation.fromNamespaceAndPath("metrica", "textures/model/" + suit + "_" + suit_skin + ".png")));
                    break;
            }
            this.model.suits.render(poseStack, suitVertex, packedLight, packedOverlay);

            // Balances the push made before the card layers, leaving the caller's pose stack as it
            // was.
            poseStack.popPose();

        }
    }
}
