// Stand-in for Minecraft 1.21.1's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import org.joml.*;

public final class ModelPart {
    public float x;
    public float y;
    public float z;
    public float xRot;
    public float yRot;
    public float zRot;
    public float xScale = 1;
    public float yScale = 1;
    public float zScale = 1;
    public boolean visible = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
        render(poseStack, buffer, packedLight, packedOverlay, -1);
    }

    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        if (!visible) {
            return;
        }
        poseStack.pushPose();
        poseStack.translate(x / 16, y / 16, z / 16);
        poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
        poseStack.scale(xScale, yScale, zScale);
        for (Cube cube : cubes) {
            cube.compile(poseStack.last().pose(), buffer, packedLight, packedOverlay, color);
        }
        for (ModelPart child : children.values()) {
            child.render(poseStack, buffer, packedLight, packedOverlay, color);
        }
        poseStack.popPose();
    }

    public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        private static final int[][] FACES = {{5, 4, 0, 1}, {2, 3, 7, 6}, {0, 4, 6, 2}, {1, 0, 2, 3}, {5, 1, 3, 7}, {4, 5, 7, 6}};

        /**
         * Emits positions with colour, overlay and light only; unlike the real Cube, it sets no UV
         * or normal, and its faces follow a fixed corner table.
         */
        public void compile(Matrix4f pose, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
            for (int[] face : FACES) {
                for (int corner : face) {
                    buffer.addVertex(pose, ((corner & 1) == 0 ? minX : maxX) / 16, ((corner & 2) == 0 ? minY : maxY) / 16, ((corner & 4) == 0 ? minZ : maxZ) / 16)
                            .setColor(color).setOverlay(packedOverlay).setLight(packedLight);
                }
            }
        }
    }
}
