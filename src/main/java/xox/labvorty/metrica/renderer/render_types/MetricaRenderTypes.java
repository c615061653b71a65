/*
 * Builds translucent entity render types that draw through the mod's custom shaders, one cached
 * type per texture for each of four shaders. Each public getter applies a memoized function, so
 * the same texture always yields the same RenderType instance. For the two foil variants, the
 * shader supplier also copies the camera position held in MetricaCustomShaders into the CamPos
 * uniform each time the shader is fetched.
 */
package xox.labvorty.metrica.renderer.render_types;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import xox.labvorty.metrica.renderer.shader.MetricaCustomShaders;

/**
 * Subclassing grants access to RenderType's protected create method and state shards; the private
 * constructor is never called, so no instance is made.
 */
public class MetricaRenderTypes extends RenderType {
    /**
     * Each shader field is wrapped in a supplier, so it is read when the type is drawn rather than
     * when the RenderType is first created.
     */
    private static final Function<ResourceLocation, RenderType> NEGATIVE_TRANSLUCENT = Util.memoize(texture ->
            translucent("negative_translucent", () -> MetricaCustomShaders.NEGATIVE_TRANSLUCENT, texture));
    /**
     * The foil variants route through withCameraPosition, so every fetch of the shader refreshes
     * its CamPos uniform.
     */
    private static final Function<ResourceLocation, RenderType> FOIL_TRANSLUCENT = Util.memoize(texture ->
            translucent("foil_translucent", () -> withCameraPosition(MetricaCustomShaders.FOIL_TRANSLUCENT), texture));
    private static final Function<ResourceLocation, RenderType> FOIL_HUE_TRANSLUCENT = Util.memoize(texture ->
            translucent("foil_hue_translucent", () -> withCameraPosition(MetricaCustomShaders.FOIL_HUE_TRANSLUCENT), texture));
    private static final Function<ResourceLocation, RenderType> TRUE_NEGATIVE_TRANSLUCENT = Util.memoize(texture ->
            translucent("true_negative_translucent", () -> MetricaCustomShaders.TRUE_NEGATIVE_TRANSLUCENT, texture));

    private MetricaRenderTypes(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
        super(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, setupState, clearState);
    }

    /**
     * Repeated calls with an equal texture location return the cached type, and the test checks
     * these types by name prefix and shader identity.
     */
    public static RenderType getNegativeTranslucent(ResourceLocation texture) {
        return NEGATIVE_TRANSLUCENT.apply(texture);
    }

    public static RenderType getFoilTranslucent(ResourceLocation texture) {
        return FOIL_TRANSLUCENT.apply(texture);
    }

    public static RenderType getFoilHueTranslucent(ResourceLocation texture) {
        return FOIL_HUE_TRANSLUCENT.apply(texture);
    }

    public static RenderType getTrueNegativeTranslucent(ResourceLocation texture) {
        return TRUE_NEGATIVE_TRANSLUCENT.apply(texture);
    }

    private static RenderType translucent(String name, Supplier<ShaderInstance> shader, ResourceLocation texture) {
        // The type uses NEW_ENTITY vertices in quads with a 1536-byte buffer; crumbling and
        // sort-on-upload are on, and sorting orders translucent quads before upload. NO_CULL keeps
        // both sides of flat models visible, and createCompositeState(true) marks the type as able
        // to draw outlines.
        return create(name, DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 1536, true, true,
                CompositeState.builder()
                        .setShaderState(new ShaderStateShard(shader))
                        .setTextureState(new TextureStateShard(texture, false, false))
                        .setTransparencyState(TRANSLUCENT_TRANSPARENCY)
                        .setCullState(NO_CULL)
                        .setLightmapState(LIGHTMAP)
                        .setOverlayState(OVERLAY)
                        .createCompositeState(true));
    }

    /**
     * Sets CamPos only once a camera position is known; until then the uniform keeps whatever
     * value it already had. safeGetUniform hands back a dummy uniform rather than null when the
     * shader declares no such uniform.
     */
    private static ShaderInstance withCameraPosition(ShaderInstance shader) {
        Vec3 camPos = MetricaCustomShaders.camPos;
        if (camPos != null) {
            // Uniforms take floats, so the doubles are narrowed. For example, a camera at (0.5,
            // 66.62, 0.5) is stored as those three floats.
            shader.safeGetUniform("CamPos").set((float) camPos.x, (float) camPos.y, (float) camPos.z);
        }
        return shader;
    }
}
