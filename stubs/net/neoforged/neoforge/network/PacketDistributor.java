// Stand-in for NeoForge 21.1's PacketDistributor (the client sends; the host's server receives).
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.*;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    private PacketDistributor() {
    }

    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        send(payload);
        for (CustomPacketPayload other : payloads) {
            send(other);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void send(T payload) {
        PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.registered().get(payload.type().id());
        if (registration == null) {
            throw new IllegalStateException("Unknown payload type " + payload.type().id());
        }
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.EMPTY);
        registration.codec().encode(buffer, payload);
        T received = registration.codec().decode(buffer);
        // Unlike NeoForge, which sends the payload over the connection to the server, this stub
        // round-trips it through the codec locally and calls the handler at once with the client's
        // player.
        registration.handler().handle(received, new ServerContext(Minecraft.getInstance().player, new Connection()));
    }

    private record ServerContext(Player player, Connection connection) implements IPayloadContext {
        @Override
        public PacketFlow flow() {
            return PacketFlow.SERVERBOUND;
        }

        @Override
        public CompletableFuture<Void> enqueueWork(Runnable task) {
            // NeoForge queues this work for the main thread, but this stub runs it right away on
            // the caller's thread.
            try {
                task.run();
                return CompletableFuture.completedFuture(null);
            } catch (Throwable t) {
                return CompletableFuture.failedFuture(t);
            }
        }
    }
}
