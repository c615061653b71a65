// Stand-in for NeoForge 21.1's RegisterClientExtensionsEvent.
package net.neoforged.neoforge.client.extensions.common;

import java.util.*;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
    private static final Map<Item, IClientItemExtensions> ITEMS = new LinkedHashMap<>();

    /**
     * A repeated item silently replaces its extensions here; NeoForge throws on duplicates.
     */
    public void registerItem(IClientItemExtensions extensions, Item... items) {
        for (Item item : items) {
            ITEMS.put(item, extensions);
        }
    }

    public static Map<Item, IClientItemExtensions> registered() {
        return ITEMS;
    }
}
