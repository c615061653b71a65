/*
 * Client-to-server payload that carries a single scroll delta as a float. On the server, handle
 * looks at the sender's main-hand item. If that item is a tuning fork, it passes the negated delta
 * to TuningForkItem.handleScroll for that stack and puts the item on a 5-tick cooldown.
 * registerMessage registers the payload through Metrica during common setup.
 */
package xox.labvorty.metrica.data.packets;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import xox.labvorty.metrica.Metrica;
import xox.labvorty.metrica.items.sound.tuning_fork.TuningForkItem;

@EventBusSubscriber
public record ScrollPacket(float delta) implements CustomPacketPayload {

    public static final Type<ScrollPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("metrica", "scroll_packet"));

    /**
     * Encodes the payload as one float and decodes it into a new ScrollPacket.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ScrollPacket> STREAM_CODEC = StreamCodec.of(
            (buffer, packet) -> buffer.writeFloat(packet.delta),
            buffer -> new ScrollPacket(buffer.readFloat())
    );

    @Override
    public Type<ScrollPacket> type() {
        return TYPE;
    }

    public static void handle(final ScrollPacket data, final IPayloadContext context) {

        // Only server-bound payloads are acted on, and other directions are ignored.
        if (context.flow() == PacketFlow.SERVERBOUND) {
            context.enqueueWork(() -> {

                        Player player = context.player();

                        ItemStack stack = player.getMainHandItem();
                        Item item = stack.getItem();

                        // Any other held item, including an empty hand, leaves the packet with no
                        // effect.
                        if (item instanceof TuningForkItem tuningFork) {
                            // The sign is flipped before the item sees it, so a delta of 1.0 is
                            // handled as -1.0.
                            TuningForkItem.handleScroll(player.getMainHandItem(), -data.delta);
                            // Five ticks is a quarter second at the standard 20 ticks per second.
                            // The cooldown applies to every tuning fork stack of this item the
                            // player holds.
                            player.getCooldowns().addCooldown(tuningFork, 5);
                        }
                    })
                    .exceptionally(e -> {
                        // Handle exception
                        context.connection().disconnect(Component.literal(e.getMessage()));
                        // A failure in the queued work disconnects the sender with the exception's
                        // message, and returning null completes the future.
                        return null;
                    });
        }


    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        // Links the type and codec to handle, so the server can decode and process scroll
        // payloads.
        Metrica.addNetworkMessage(TYPE, STREAM_CODEC, ScrollPacket::handle);
    }

}
