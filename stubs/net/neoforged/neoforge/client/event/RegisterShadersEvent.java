// Stand-in for NeoForge 21.1's RegisterShadersEvent.
package net.neoforged.neoforge.client.event;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.server.packs.resources.ResourceProvider;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterShadersEvent extends Event implements IModBusEvent {
    private final ResourceProvider resourceProvider;
    private final List<ShaderInstance> shaders = new ArrayList<>();

    public RegisterShadersEvent(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public ResourceProvider getResourceProvider() {
        return resourceProvider;
    }

    public void registerShader(ShaderInstance shaderInstance, Consumer<ShaderInstance> onLoaded) {
        shaders.add(shaderInstance);
        // This stub calls the callback at once, while NeoForge keeps it and calls it after the
        // shaders load.
        onLoaded.accept(shaderInstance);
    }

    public List<ShaderInstance> registered() {
        return shaders;
    }
}
