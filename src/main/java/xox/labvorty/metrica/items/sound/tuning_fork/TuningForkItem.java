/*
 * Tuning fork item that plays the note block bell sound at a pitch stored in the stack's custom
 * data. handleScroll shifts that pitch, clamped to the range 0.5 to 2.0. use reads the pitch back
 * and falls back to 1.0 when none has been saved.
 */
package xox.labvorty.metrica.items.sound.tuning_fork;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public class TuningForkItem extends Item {
    public TuningForkItem() {
        super(new Item.Properties().stacksTo(1));
    }

    public static float getPitch(ItemStack stack) {
        // copyTag returns a copy, so reading the pitch never changes the stack.
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        return tag.contains("pitch") ? tag.getFloat("pitch") : 1.0F;
    }

    public static void handleScroll(ItemStack stack, float delta) {
        // Example: a stored 1.9 plus a delta of 0.25 gives 2.15, which is clamped to 2.0. A stack
        // with no pitch starts from 1.0.
        float pitch = Mth.clamp(getPitch(stack) + delta, 0.5F, 2.0F);
        // CustomData.update writes the edited tag back onto the stack as a new component, which is
        // what makes the new pitch persist.
        CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.putFloat("pitch", pitch));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {
        ItemStack stack = player.getItemInHand(usedHand);
        if (!level.isClientSide) {
            // A null player means the sound is sent to every nearby listener, including the user.
            level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.NOTE_BLOCK_BELL.value(), SoundSource.PLAYERS, 1.0F, getPitch(stack));
        }
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }
}
