// Stand-in for Minecraft 1.21.1's MultiBufferSource.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.*;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, List<Vertex>> buffers = new LinkedHashMap<>();

        @Override
        public VertexConsumer getBuffer(RenderType renderType) {
            // Unlike Minecraft, vertices are only kept in memory per render type and never drawn,
            // and each call wraps the same list in a new builder.
            return new Builder(buffers.computeIfAbsent(renderType, type -> new ArrayList<>()));
        }

        public Set<RenderType> types() {
            return buffers.keySet();
        }

        public List<Vertex> vertices(RenderType renderType) {
            return buffers.getOrDefault(renderType, List.of());
        }

        public record Vertex(float x, float y, float z, int color) {
        }

        private record Builder(List<Vertex> vertices) implements VertexConsumer {
            @Override
            public VertexConsumer addVertex(float x, float y, float z) {
                vertices.add(new Vertex(x, y, z, -1));
                return this;
            }

            @Override
            public VertexConsumer setColor(int red, int green, int blue, int alpha) {
                Vertex last = vertices.removeLast();
                vertices.add(new Vertex(last.x(), last.y(), last.z(), (alpha & 255) << 24 | (red & 255) << 16 | (green & 255) << 8 | blue & 255));
                return this;
            }
        }
    }
}
