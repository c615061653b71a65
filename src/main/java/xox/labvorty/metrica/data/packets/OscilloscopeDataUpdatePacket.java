/*
 * Client-to-server payload that carries the oscilloscope settings chosen for the block at a given
 * position. STREAM_CODEC writes the nine fields in a fixed order and reads them back in that same
 * order. On the server, handle checks that the sender can reach the block, applies the values
 * through the block entity's setters with speed clamped, and then issues a block update so
 * tracking clients reload the data. registerMessage hooks the payload into Metrica's network
 * registration during common setup.
 */
package xox.labvorty.metrica.data.packets;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import xox.labvorty.metrica.Metrica;
import xox.labvorty.metrica.blocks.entities.OscilloscopeBlockEntity;

@EventBusSubscriber
public record OscilloscopeDataUpdatePacket(BlockPos blockPos,
                                           boolean redstoneMode,
                                           boolean sinMode,
                                           boolean cosMode,
                                           int speed,
                                           float sinXmod,
                                           float sinYmod,
                                           float cosXmod,
                                           float cosYmod) implements CustomPacketPayload {

    /**
     * This id names the payload on the wire, and both sides must register it under the same id.
     */
    public static final Type<OscilloscopeDataUpdatePacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("metrica", "oscilloscope_packet"));

    public static final StreamCodec<RegistryFriendlyByteBuf, OscilloscopeDataUpdatePacket> STREAM_CODEC = StreamCodec.of(
            (buffer, packet) -> {
                // The write order must match the constructor argument order in the reader below,
                // or the fields would be decoded into the wrong components.
                buffer.writeBlockPos(packet.blockPos);
                buffer.writeBoolean(packet.redstoneMode);
                buffer.writeBoolean(packet.sinMode);
                buffer.writeBoolean(packet.cosMode);
                buffer.writeInt(packet.speed);
                buffer.writeFloat(packet.sinXmod);
                buffer.writeFloat(packet.sinYmod);
                buffer.writeFloat(packet.cosXmod);
                buffer.writeFloat(packet.cosYmod);
            },

            buffer -> new OscilloscopeDataUpdatePacket(
                    buffer.readBlockPos(),
                    buffer.readBoolean(),
                    buffer.readBoolean(),
                    buffer.readBoolean(),
                    buffer.readInt(),
                    buffer.readFloat(),
                    buffer.readFloat(),
                    buffer.readFloat(),
                    buffer.readFloat()
            )
    );

    @Override
    public Type<OscilloscopeDataUpdatePacket> type() {
        return TYPE;
    }

    public static void handle(final OscilloscopeDataUpdatePacket data, final IPayloadContext context) {

        // Payloads arriving in any other direction are ignored entirely.
        if (context.flow() == PacketFlow.SERVERBOUND) {
            // Moves the world changes off the network thread and onto the main game thread.
            context.enqueueWork(() -> {

                        Player player = context.player();

                        Level level = player.level();

                        // The 4.0 is extra reach allowance. A player out of range, or a position
                        // holding something other than an oscilloscope, results in no change.
                        BlockEntity blockEntity = player.canInteractWithBlock(data.blockPos, 4.0) ? level.getBlockEntity(data.blockPos) : null;
                        if (blockEntity instanceof OscilloscopeBlockEntity oscilloscope) {
                            oscilloscope.setRedstoneMode(data.redstoneMode);
                            oscilloscope.setSinMode(data.sinMode);
                            oscilloscope.setCosMode(data.cosMode);
                            // Keeps stored speed within 1..3000. For example, 0 becomes 1 and 5000
                            // becomes 3000. The float modifiers are stored without any bounds.
                            oscilloscope.setSpeed(Math.clamp(data.speed, 1, 3000));
                            oscilloscope.setSinXmod(data.sinXmod);
                            oscilloscope.setSinYmod(data.sinYmod);
                            oscilloscope.setCosXmod(data.cosXmod);
                            oscilloscope.setCosYmod(data.cosYmod);

                            // With the old and new state the same, this acts only to push the
                            // block entity's update packet, and with it the new settings, to
                            // nearby clients.
                            level.sendBlockUpdated(
                                    data.blockPos,
                                    oscilloscope.getBlockState(),
                                    oscilloscope.getBlockState(),
                                    Block.UPDATE_ALL
                            );
                        }
                    })
                    .exceptionally(e -> {
                        // Handle exception
                        context.connection().disconnect(Component.literal(e.getMessage()));
                        // If the queued work throws, the sender is disconnected with the
                        // exception's message, and returning null completes the handled future.
                        return null;
                    });
        }


    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        // Registers the type, codec and handler together, so this payload can be decoded and
        // dispatched on the server.
        Metrica.addNetworkMessage(TYPE, STREAM_CODEC, OscilloscopeDataUpdatePacket::handle);
    }

}
