/*
 * Stopwatch item that counts ticks in its custom data while running. A normal use toggles the
 * running flag. A crouching use resets the count to zero and stops it. inventoryTick adds one to
 * the count on each server tick while the flag is set and the stack sits in an inventory.
 */
package xox.labvorty.metrica.items.time.stopwatch;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public class StopwatchItem extends Item {
    public StopwatchItem() {
        super(new Item.Properties().stacksTo(1));
    }

    public CompoundTag getData(ItemStack stack) {
        return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
    }

    /**
     * A missing key reads as 0, so a fresh stopwatch starts at zero.
     */
    public int getTick(CompoundTag data) {
        return data.getInt("tick");
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {
        ItemStack stack = player.getItemInHand(usedHand);
        if (!level.isClientSide) {
            // Crouch state is read once, before the update, and decides between resetting and
            // toggling.
            boolean reset = player.isCrouching();
            CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> {
                if (reset) {
                    tag.putInt("tick", 0);
                    tag.putBoolean("running", false);
                } else {
                    // A missing flag reads as false, so the first normal use starts the count.
                    tag.putBoolean("running", !tag.getBoolean("running"));
                }
            });
        }
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        if (!level.isClientSide && getData(stack).getBoolean("running")) {
            // Example: while running with a stored count of 19, one inventory tick stores 20,
            // which is one second at 20 ticks per second.
            CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.putInt("tick", getTick(tag) + 1));
        }
    }
}
