// Stand-in for Minecraft 1.21.1's Level (one level that server and client share).
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.Nullable;

public class Level {
    public final boolean isClientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<BlockPos, BlockEntityTicker<BlockEntity>> tickers = new HashMap<>();
    private final Map<BlockPos, Integer> signals = new HashMap<>();
    private final List<Player> players = new ArrayList<>();
    private final RandomSource random = RandomSource.create();
    private final Connection connection = new Connection();
    private Holder<Biome> biome = Holder.direct(new Biome(0.8F));
    private long dayTime;

    public Level() {
        // isClientSide is always false in this stub; Minecraft sets it true for client levels.
        this.isClientSide = false;
    }

    public BlockState getBlockState(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @SuppressWarnings("unchecked")
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old.getBlock() != state.getBlock()) {
            blockEntities.remove(pos);
            tickers.remove(pos);
        }
        if (state.is(Blocks.AIR)) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        if (state.getBlock() instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos)) {
            BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
            if (blockEntity != null) {
                blockEntity.setLevel(this);
                blockEntities.put(pos, blockEntity);
                BlockEntityTicker<BlockEntity> ticker = entityBlock.getTicker(this, state, (BlockEntityType<BlockEntity>) blockEntity.getType());
                if (ticker != null) {
                    tickers.put(pos, ticker);
                }
            }
        }
        if ((flags & 2) != 0) {
            sendBlockUpdated(pos, old, state, flags);
        }
        // This stub always returns true, while Minecraft returns false when the position is
        // outside the world or the state is unchanged.
        return true;
    }

    @Nullable
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void setSignal(BlockPos pos, int power) {
        signals.put(pos, power);
    }

    public int getBestNeighborSignal(BlockPos pos) {
        // This stub returns only the value set for this exact position, or 0, while Minecraft
        // reads the power of the six neighbours.
        return signals.getOrDefault(pos, 0);
    }

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        BlockEntity blockEntity = getBlockEntity(pos);
        if (blockEntity != null) {
            ClientboundBlockEntityDataPacket packet = blockEntity.getUpdatePacket();
            if (packet != null) {
                // This stub feeds the packet straight back into the same block entity, while
                // Minecraft's own method never calls onDataPacket.
                blockEntity.onDataPacket(connection, packet, registryAccess());
            }
        }
    }

    public long getDayTime() {
        return dayTime;
    }

    public void setDayTime(long time) {
        this.dayTime = time;
    }

    public RandomSource getRandom() {
        return random;
    }

    public RegistryAccess registryAccess() {
        return RegistryAccess.EMPTY;
    }

    public Holder<Biome> getBiome(BlockPos pos) {
        // This stub gives the same biome for every position, while Minecraft looks the biome up by
        // position.
        return biome;
    }

    public void setBiomeTemperature(float temperature) {
        this.biome = Holder.direct(new Biome(temperature));
    }

    public void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        System.out.println("[sound] " + sound.getLocation() + " at " + x + " " + y + " " + z + " volume " + volume + " pitch " + pitch);
    }

    public void addPlayer(Player player) {
        if (!players.contains(player)) {
            players.add(player);
        }
    }

    public void tick() {
        dayTime++;
        for (Player player : List.copyOf(players)) {
            player.tick();
        }
        for (Map.Entry<BlockPos, BlockEntity> entry : List.copyOf(blockEntities.entrySet())) {
            BlockEntityTicker<BlockEntity> ticker = tickers.get(entry.getKey());
            if (ticker != null) {
                ticker.tick(this, entry.getKey(), entry.getValue().getBlockState(), entry.getValue());
            }
        }
    }
}
