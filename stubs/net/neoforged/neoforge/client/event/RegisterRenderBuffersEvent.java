// Stand-in for NeoForge 21.1's RegisterRenderBuffersEvent.
package net.neoforged.neoforge.client.event;

import java.util.*;

import net.minecraft.client.renderer.RenderType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterRenderBuffersEvent extends Event implements IModBusEvent {
    private final Set<RenderType> renderTypes = new LinkedHashSet<>();

    public void registerRenderBuffer(RenderType renderType) {
        renderTypes.add(renderType);
    }

    public Set<RenderType> registered() {
        return renderTypes;
    }
}
