/*
 * Client-only hooks that pass shader registration on to the mod's custom shader setup and reserve
 * render buffers for four custom translucent render types, all built around one texture.
 */
package xox.labvorty.metrica.init;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterRenderBuffersEvent;
import net.neoforged.neoforge.client.event.RegisterShadersEvent;

import xox.labvorty.metrica.renderer.render_types.MetricaRenderTypes;
import xox.labvorty.metrica.renderer.shader.MetricaCustomShaders;

@EventBusSubscriber(value = Dist.CLIENT)
public class MetricaVisualRegister {
    /**
     * Used only as the texture argument when building the render types whose buffers are
     * registered below.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("metrica",
            "textures/model/clock.png");

    /**
     * HIGHEST priority makes this listener run before listeners of normal priority on the same
     * event.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void registerShaders(final RegisterShadersEvent event) {
        MetricaCustomShaders.onRegisterShaders(event);
    }

    @SubscribeEvent
    public static void init(final RegisterRenderBuffersEvent event) {
        // Each call reserves a dedicated buffer for the render type built from this texture.
        event.registerRenderBuffer(MetricaRenderTypes.getNegativeTranslucent(TEXTURE));
        event.registerRenderBuffer(MetricaRenderTypes.getFoilTranslucent(TEXTURE));
        event.registerRenderBuffer(MetricaRenderTypes.getFoilHueTranslucent(TEXTURE));
        event.registerRenderBuffer(MetricaRenderTypes.getTrueNegativeTranslucent(TEXTURE));
    }

}
