// Stand-in for Minecraft 1.21.1's RenderType.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public abstract class RenderType extends RenderStateShard {
    private static final Map<String, RenderType> ENTITY_TYPES = new HashMap<>();
    private static final RenderType GUI = create("gui", DefaultVertexFormat.POSITION_COLOR, VertexFormat.Mode.QUADS, 786432, false, false, CompositeState.builder().createCompositeState(false));
    private CompositeState state;

    /**
     * Format, mode, buffer size, flags and the setup and clear actions are all dropped in this
     * stub.
     */
    public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
        super(name);
    }

    public static RenderType entityTranslucent(ResourceLocation texture) {
        return entity("entity_translucent", texture);
    }

    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return entity("entity_cutout_no_cull", texture);
    }

    private static RenderType entity(String name, ResourceLocation texture) {
        // Both entity types here share the entity-translucent shader, while Minecraft gives
        // entity_cutout_no_cull its own shader.
        return ENTITY_TYPES.computeIfAbsent(name + ":" + texture, key -> create(name, DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 1536, true, true,
                CompositeState.builder().setShaderState(RENDERTYPE_ENTITY_TRANSLUCENT_SHADER).setTextureState(new TextureStateShard(texture, false, false)).createCompositeState(true)));
    }

    public static RenderType gui() {
        return GUI;
    }

    public static RenderType create(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
        RenderType renderType = new RenderType(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, null, null) {
        };
        renderType.state = state;
        return renderType;
    }

    public ShaderStateShard shader() {
        return state.shader;
    }

    public Optional<ResourceLocation> texture() {
        return Optional.ofNullable(state.texture).map(TextureStateShard::texture);
    }

    @Override
    public String toString() {
        return "RenderType[" + name + texture().map(texture -> ":" + texture).orElse("") + "]";
    }

    public record CompositeState(ShaderStateShard shader, TextureStateShard texture) {
        public static CompositeStateBuilder builder() {
            return new CompositeStateBuilder();
        }

        public static class CompositeStateBuilder {
            private ShaderStateShard shader;
            private TextureStateShard texture;

            public CompositeStateBuilder setShaderState(ShaderStateShard shader) {
                this.shader = shader;
                return this;
            }

            public CompositeStateBuilder setTextureState(TextureStateShard texture) {
                this.texture = texture;
                return this;
            }

            /**
             * The transparency, cull, lightmap and overlay setters ignore their argument here, so
             * these states never reach the render type, unlike in Minecraft.
             */
            public CompositeStateBuilder setTransparencyState(RenderStateShard transparency) {
                return this;
            }

            public CompositeStateBuilder setCullState(RenderStateShard cull) {
                return this;
            }

            public CompositeStateBuilder setLightmapState(RenderStateShard lightmap) {
                return this;
            }

            public CompositeStateBuilder setOverlayState(RenderStateShard overlay) {
                return this;
            }

            public CompositeState createCompositeState(boolean outline) {
                return new CompositeState(shader, texture);
            }
        }
    }
}
