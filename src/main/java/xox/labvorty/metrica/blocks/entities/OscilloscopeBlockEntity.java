/*
 * Block entity for an oscilloscope that keeps a rolling record of the strongest redstone signal
 * around it, along with the display settings a player picks. On the server, each tick shifts the
 * 21-entry history one step toward index 0 and writes the current neighbour signal into the last
 * slot, then marks the entity for saving. The settings and the history are written to and read
 * from NBT under fixed keys. The same data reaches clients through the update tag and packet.
 * Every setter marks the entity changed, but none of them sends anything to clients. It also
 * implements WorldlyContainer with zero slots, refusing every insert and extract through any face.
 */
package xox.labvorty.metrica.blocks.entities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import xox.labvorty.metrica.init.MetricaBlockEntities;

public class OscilloscopeBlockEntity extends BlockEntity implements WorldlyContainer {
    // data options
    private boolean isRedstoneMode;
    private boolean sinMode;
    private boolean cosMode;
    /**
     * Defaults to 1. The setter accepts any int, and only the settings packet handler clamps
     * incoming values to 1..3000.
     */
    private int speed = 1;
    // modifiers
    private float sinXmod = 1;
    /**
     * All four modifiers start at 1, the value a freshly placed block keeps until it receives
     * settings or loads them from NBT.
     */
    private float sinYmod = 1;
    private float cosXmod = 1;
    private float cosYmod = 1;
    // graphics
    private int[] signalHistory = new int[21];

    public OscilloscopeBlockEntity(BlockPos pos, BlockState state) {
        super(MetricaBlockEntities.OSCILLOSCOPE_BE.get(), pos, state);
    }

    /**
     * Static so it can serve as a block entity ticker. The work runs only on the server, so on
     * clients the history changes only when the server's data is loaded.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, OscilloscopeBlockEntity entity) {
        if (!level.isClientSide) {
            // Shifts entries 1..20 down to 0..19 and drops the oldest one. System.arraycopy
            // handles the overlapping ranges as if through a temporary copy, so [a,b,...,u]
            // becomes [b,...,u,u] before the last slot is overwritten.
            System.arraycopy(entity.signalHistory, 1, entity.signalHistory, 0, entity.signalHistory.length - 1);

            // This is the highest redstone power arriving from any adjacent side, in the range
            // 0..15.
            int power = level.getBestNeighborSignal(pos);

            entity.signalHistory[entity.signalHistory.length - 1] = power;

            // Marks the chunk as needing a save. This tick never calls sendBlockUpdated, so
            // clients get the new history only when some other code sends a block update.
            setChanged(level, pos, state);
        }
    }

    @Override
    protected void loadAdditional(CompoundTag compoundTag, HolderLookup.Provider registries) {
        // Each key is read only when it is present, so a missing key leaves the current field
        // value in place rather than resetting it.
        super.loadAdditional(compoundTag, registries);

        if (compoundTag.contains("is_redstone_mode")) {
            isRedstoneMode = compoundTag.getBoolean("is_redstone_mode");
        }

        if (compoundTag.contains("sin_mode")) {
            sinMode = compoundTag.getBoolean("sin_mode");
        }

        if (compoundTag.contains("cos_mode")) {
            cosMode = compoundTag.getBoolean("cos_mode");
        }

        if (compoundTag.contains("speed")) {
            speed = compoundTag.getInt("speed");
        }

        if (compoundTag.contains("sin_x_mod")) {
            sinXmod = compoundTag.getFloat("sin_x_mod");
        }

        if (compoundTag.contains("sin_y_mod")) {
            sinYmod = compoundTag.getFloat("sin_y_mod");
        }

        if (compoundTag.contains("cos_x_mod")) {
            cosXmod = compoundTag.getFloat("cos_x_mod");
        }

        if (compoundTag.contains("cos_y_mod")) {
            cosYmod = compoundTag.getFloat("cos_y_mod");
        }

        if (compoundTag.contains("signal_history")) {
            int[] loaded = compoundTag.getIntArray("signal_history");
            // A stored array of any length other than 21 is ignored. Copying into the existing
            // array, instead of replacing it, keeps the same array object that getSignalHistory
            // returns.
            if (loaded.length == signalHistory.length) {
                System.arraycopy(loaded, 0, signalHistory, 0, signalHistory.length);
            }
        }
    }

    @Override
    protected void saveAdditional(CompoundTag compoundTag, HolderLookup.Provider registries) {
        super.saveAdditional(compoundTag, registries);

        // These keys must match the ones read in loadAdditional exactly, or a value saves but
        // never loads back.
        compoundTag.putBoolean("is_redstone_mode", isRedstoneMode);
        compoundTag.putBoolean("sin_mode", sinMode);
        compoundTag.putBoolean("cos_mode", cosMode);
        compoundTag.putInt("speed", speed);
        compoundTag.putFloat("sin_x_mod", sinXmod);
        compoundTag.putFloat("sin_y_mod", sinYmod);
        compoundTag.putFloat("cos_x_mod", cosXmod);
        compoundTag.putFloat("cos_y_mod", cosYmod);
        compoundTag.putIntArray("signal_history", signalHistory);
    }

    @Nullable
    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // Builds the packet from getUpdateTag. The server sends it when a block update is issued,
        // as the settings packet handler does.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
        // Carries the block entity id and position along with everything saveAdditional writes, so
        // the client receives both the settings and the signal history.
        return saveWithFullMetadata(lookupProvider);
    }

    @Override
    public void handleUpdateTag(CompoundTag compoundTag, HolderLookup.Provider lookupProvider) {
        // Runs when the client receives the tag in a chunk update, so the client copy holds the
        // same settings and history as the server.
        super.handleUpdateTag(compoundTag, lookupProvider);
        loadAdditional(compoundTag, lookupProvider);
    }

    // data setters and getters

    public boolean isRedstoneMode() {
        return isRedstoneMode;
    }

    /**
     * Like every setter below, this only marks the entity for saving. Syncing to clients is left
     * to the caller, for example through sendBlockUpdated.
     */
    public void setRedstoneMode(boolean mode) {
        isRedstoneMode = mode;
        setChanged();
    }

    public boolean sinMode() {
        return sinMode;
    }

    public void setSinMode(boolean mode) {
        sinMode = mode;
        setChanged();
    }

    public boolean cosMode() {
        return cosMode;
    }

    public void setCosMode(boolean mode) {
        cosMode = mode;
        setChanged();
    }

    public int getSpeed() {
        return speed;
    }

    /**
     * No range check is done here, so callers other than the packet handler can store zero or
     * negative speeds.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
        setChanged();
    }

    public float getSinXmod() {
        return sinXmod;
    }

    public void setSinXmod(float sinXmod) {
        this.sinXmod = sinXmod;
        setChanged();
    }

    public float getSinYmod() {
        return sinYmod;
    }

    public void setSinYmod(float sinYmod) {
        this.sinYmod = sinYmod;
        setChanged();
    }

    public float getCosXmod() {
        return cosXmod;
    }

    public void setCosXmod(float cosXmod) {
        this.cosXmod = cosXmod;
        setChanged();
    }

    public float getCosYmod() {
        return cosYmod;
    }

    public void setCosYmod(float cosYmod) {
        this.cosYmod = cosYmod;
        setChanged();
    }

    /**
     * Returns the live array, not a copy, so a caller that writes into it changes the history that
     * gets saved and sent.
     */
    public int[] getSignalHistory() {
        return signalHistory;
    }

    // not actual container

    @Override
    public int[] getSlotsForFace(Direction direction) {
        // No face exposes any slot, so automation finds nothing to insert into or extract from.
        return new int[0];
    }

    @Override
    public boolean canPlaceItemThroughFace(int slot, ItemStack itemStack, @Nullable Direction direction) {
        return false;
    }

    @Override
    public boolean canTakeItemThroughFace(int slot, ItemStack itemStack, Direction direction) {
        return false;
    }

    @Override
    public int getContainerSize() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public ItemStack getItem(int slot) {
        return null;
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        return null;
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        return null;
    }

    @Override
    public void setItem(int slot, ItemStack itemStack) {

    }

    @Override
    public boolean stillValid(Player player) {
        // Any player counts as able to keep using this container, regardless of distance.
        return true;
    }

    @Override
    public void clearContent() {

    }




}
