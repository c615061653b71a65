// Stand-in for Minecraft 1.21.1's RenderStateShard.
package net.minecraft.client.renderer;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public abstract class RenderStateShard {
    /**
     * The shader supplier returns null here, whereas Minecraft supplies the loaded
     * entity-translucent shader.
     */
    protected static final ShaderStateShard RENDERTYPE_ENTITY_TRANSLUCENT_SHADER = new ShaderStateShard(() -> null);
    protected static final RenderStateShard TRANSLUCENT_TRANSPARENCY = new RenderStateShard("translucent_transparency") {
    };
    protected static final RenderStateShard NO_CULL = new RenderStateShard("no_cull") {
    };
    protected static final RenderStateShard LIGHTMAP = new RenderStateShard("lightmap") {
    };
    protected static final RenderStateShard OVERLAY = new RenderStateShard("overlay") {
    };
    protected final String name;

    public RenderStateShard(String name) {
        this.name = name;
    }

    public static class ShaderStateShard extends RenderStateShard {
        private final Supplier<ShaderInstance> shader;

        public ShaderStateShard(Supplier<ShaderInstance> shader) {
            super("shader");
            this.shader = shader;
        }

        public ShaderInstance get() {
            return shader.get();
        }
    }

    public static class TextureStateShard extends RenderStateShard {
        private final ResourceLocation texture;

        /**
         * Blur and mipmap flags are dropped in this stub.
         */
        public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) {
            super("texture");
            this.texture = texture;
        }

        public ResourceLocation texture() {
            return texture;
        }
    }
}
