// Stand-in for NeoForge 21.1's IPayloadContext.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    Connection connection();

    Player player();

    PacketFlow flow();

    CompletableFuture<Void> enqueueWork(Runnable task);
}
