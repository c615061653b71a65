/*
 * Opens an oscilloscope block's settings on a screen. The constructor reads a block position from
 * the opening buffer, finds the block entity there in the player's level, and copies its modes,
 * speed, sine and cosine modifiers and signal history into public fields for the screen to read.
 * If no oscilloscope block entity is at that position, every field keeps its default. The menu
 * adds no slots.
 */
package xox.labvorty.metrica.gui.menu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

import xox.labvorty.metrica.blocks.entities.OscilloscopeBlockEntity;
import xox.labvorty.metrica.init.MetricaMenus;

public class OscilloscopeMenu extends AbstractContainerMenu {
	public BlockPos blockPos;
	public boolean isRedstoneMode = false;
	public boolean sinMode = false;
	public boolean cosMode = false;
	public int speed = 1;
	public float sinXmod = 1f;
	public float sinYmod = 1f;
	public float cosXmod = 1f;
	public float cosYmod = 1f;
	/**
	 * Twenty zeros by default; replaced with the block entity's history array when one is found.
	 */
	public int[] signalHistory = new int[20];
	
	/**
	 * Built through IMenuTypeExtension.create in MetricaMenus, which is why it receives the
	 * extra-data buffer.
	 */
	public OscilloscopeMenu(int id, Inventory playerInventory, FriendlyByteBuf friendlyByteBuf) {
		super(MetricaMenus.OSCILLOSCOPE_MENU.get(), id);
		// The buffer must begin with the block position, so whatever opens this menu has to write
		// it first.
		this.blockPos = friendlyByteBuf.readBlockPos();
		BlockEntity blockEntity = playerInventory.player.level().getBlockEntity(blockPos);
		
		if (blockEntity instanceof OscilloscopeBlockEntity oscilloscopeBlockEntity) {
			this.isRedstoneMode = oscilloscopeBlockEntity.isRedstoneMode();
			this.sinMode = oscilloscopeBlockEntity.sinMode();
			this.cosMode = oscilloscopeBlockEntity.cosMode();
			this.speed = oscilloscopeBlockEntity.getSpeed();
			this.sinXmod = oscilloscopeBlockEntity.getSinXmod();
			this.sinYmod = oscilloscopeBlockEntity.getSinYmod();
			this.cosXmod = oscilloscopeBlockEntity.getCosXmod();
			this.cosYmod = oscilloscopeBlockEntity.getCosYmod();
			this.signalHistory =  oscilloscopeBlockEntity.getSignalHistory();
		}
	}

	@Override
	public ItemStack quickMoveStack(Player player, int slotIndex) {
		return null;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}
}
