/*
 * Oscilloscope block that owns an OscilloscopeBlockEntity, ticks it through that class's static
 * tick method, and opens its menu when used with an empty hand. On the server, use builds the
 * server-side OscilloscopeMenu from a fresh buffer holding the block position. It also passes the
 * position to openMenu, which sends it to the client so the client menu can locate the same block.
 */
package xox.labvorty.metrica.blocks;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

import xox.labvorty.metrica.blocks.entities.OscilloscopeBlockEntity;
import xox.labvorty.metrica.gui.menu.OscilloscopeMenu;
import xox.labvorty.metrica.init.MetricaBlockEntities;

public class OscilloscopeBlock extends Block implements EntityBlock {
    public OscilloscopeBlock() {
        super(BlockBehaviour.Properties.of().strength(1.5F));
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new OscilloscopeBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Returns no ticker for any other block entity type, so the cast in the lambda below only
        // runs on an OscilloscopeBlockEntity.
        if (type != MetricaBlockEntities.OSCILLOSCOPE_BE.get()) {
            return null;
        }
        return (tickerLevel, pos, tickerState, entity) -> OscilloscopeBlockEntity.tick(tickerLevel, pos, tickerState, (OscilloscopeBlockEntity) entity);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The menu is opened only on the server; the client receives its copy through the
        // open-menu packet.
        if (!level.isClientSide) {
            player.openMenu(new SimpleMenuProvider(
                    (id, inventory, menuPlayer) -> new OscilloscopeMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos)),
                    Component.translatable("block.metrica.oscilloscope")
            ), pos);
        }
        // sidedSuccess yields SUCCESS on the client, which swings the arm, and CONSUME on the
        // server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
