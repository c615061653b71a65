/*
 * Loads four translucent entity shaders from the "metrica" namespace when handed a shader
 * registration event, and keeps them in public static fields for renderers to read. A client tick
 * handler caches the main camera's position. The shader fields stay null until registration has
 * run, and camPos stays null until the first unpaused tick ends.
 */
package xox.labvorty.metrica.renderer.shader;

import com.mojang.blaze3d.shaders.Uniform;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterShadersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class MetricaCustomShaders {

    public static ShaderInstance NEGATIVE_TRANSLUCENT;
    public static ShaderInstance TRUE_NEGATIVE_TRANSLUCENT;
    public static ShaderInstance FOIL_TRANSLUCENT;
    public static ShaderInstance FOIL_HUE_TRANSLUCENT;
    /**
     * Camera position as of the end of the last unpaused client tick.
     */
    public static Vec3 camPos;

    public static Uniform cameraPosition;
    public static Uniform hueStrength;



    public static void onRegisterShaders(RegisterShadersEvent event) {
        try {
            // Every shader here uses the NEW_ENTITY vertex format, so its program must accept
            // entity vertex data.
            NEGATIVE_TRANSLUCENT = new ShaderInstance(
                    event.getResourceProvider(),
                    ResourceLocation.fromNamespaceAndPath("metrica", "negative_translucent"),
                    DefaultVertexFormat.NEW_ENTITY
            );
            // The callback ignores its argument and calls apply on the instance held in the static
            // field.
            event.registerShader(NEGATIVE_TRANSLUCENT, i -> NEGATIVE_TRANSLUCENT.apply());



            FOIL_TRANSLUCENT = new ShaderInstance(
                    event.getResourceProvider(),
                    ResourceLocation.fromNamespaceAndPath("metrica", "foil_translucent"),
                    DefaultVertexFormat.NEW_ENTITY
            );
            event.registerShader(FOIL_TRANSLUCENT, i -> FOIL_TRANSLUCENT.apply());



            FOIL_HUE_TRANSLUCENT = new ShaderInstance(
                    event.getResourceProvider(),
                    ResourceLocation.fromNamespaceAndPath("metrica", "foil_hue_translucent"),
                    DefaultVertexFormat.NEW_ENTITY
            );
            event.registerShader(FOIL_HUE_TRANSLUCENT, i -> FOIL_HUE_TRANSLUCENT.apply());



            TRUE_NEGATIVE_TRANSLUCENT = new ShaderInstance(
                    event.getResourceProvider(),
                    ResourceLocation.fromNamespaceAndPath("metrica", "true_negative_translucent"),
                    DefaultVertexFormat.NEW_ENTITY
            );
            event.registerShader(TRUE_NEGATIVE_TRANSLUCENT, i -> TRUE_NEGATIVE_TRANSLUCENT.apply());

        } catch (IOException e) {
            // A missing or unreadable shader resource is rethrown unchecked, because this method
            // does not declare IOException.
            throw new RuntimeException(e);
        }
    }


    @SubscribeEvent
    public static void clientTick(ClientTickEvent.Post event) {
        // Paused ticks are skipped, so camPos keeps its last value while the game is paused.
        if(!Minecraft.getInstance().isPaused()){
            camPos = Minecraft.getInstance().gameRenderer.getMainCamera().getPosition();
        }
    }

}
