/*
 * Mod entry point that attaches each deferred registry to the mod event bus and collects
 * client-to-server payload definitions. Callers queue payloads through addNetworkMessage. When the
 * bus fires RegisterPayloadHandlersEvent, registerNetworking replays the queued list into a
 * registrar, so a message added after that event has run is never registered.
 */
package xox.labvorty.metrica;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import xox.labvorty.metrica.init.MetricaBlockEntities;
import xox.labvorty.metrica.init.MetricaBlocks;
import xox.labvorty.metrica.init.MetricaCreativeTabs;
import xox.labvorty.metrica.init.MetricaDataComponents;
import xox.labvorty.metrica.init.MetricaItems;
import xox.labvorty.metrica.init.MetricaLootModifiers;
import xox.labvorty.metrica.init.MetricaMenus;

@Mod("metrica")
public class Metrica {
    public static final Logger LOGGER = LogManager.getLogger(Metrica.class);

    /**
     * Filled by addNetworkMessage and read by registerNetworking. The wildcard lets records for
     * different payload classes share one list.
     */
    private static final List<NetworkMessage<?>> MESSAGES = new ArrayList<>();

    public Metrica(IEventBus modEventBus) {
        MetricaBlocks.BLOCKS.register(modEventBus);
        MetricaItems.ITEMS.register(modEventBus);
        MetricaBlockEntities.BLOCK_ENTITY_TYPES.register(modEventBus);
        MetricaMenus.MENUS.register(modEventBus);
        MetricaDataComponents.DATA_COMPONENTS.register(modEventBus);
        MetricaCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
        MetricaLootModifiers.LOOT_MODIFIERS.register(modEventBus);
        // Payload registration waits for this event because the registrar is only handed out
        // through RegisterPayloadHandlersEvent.
        modEventBus.addListener(RegisterPayloadHandlersEvent.class, Metrica::registerNetworking);
    }

    /**
     * The shared type parameter T ties type, codec and handler to one payload class, so a codec
     * for another class does not compile. Calling this twice with the same type adds two entries,
     * and nothing here checks for duplicates.
     */
    public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        MESSAGES.add(new NetworkMessage<>(type, codec, handler));
    }

    private static void registerNetworking(RegisterPayloadHandlersEvent event) {
        // Every queued payload is registered under the same version string "1".
        PayloadRegistrar registrar = event.registrar("1");
        for (NetworkMessage<?> message : MESSAGES) {
            message.register(registrar);
        }
    }

    private record NetworkMessage<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        private void register(PayloadRegistrar registrar) {
            // Registers each message for the client-to-server direction only.
            registrar.playToServer(type, codec, handler);
        }
    }
}
