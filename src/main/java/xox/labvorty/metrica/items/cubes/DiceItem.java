/*
 * Item that, when used, rolls a uniform whole number from 1 to its side count on the server and
 * shows the result to the player as a chat message.
 */
package xox.labvorty.metrica.items.cubes;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DiceItem extends Item {
    /**
     * Upper bound of the inclusive roll range; for example, 6 gives results from 1 to 6.
     */
    private final int sides;

    public DiceItem(int sides) {
        super(new Item.Properties());
        this.sides = sides;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {
        if (!level.isClientSide) {
            // The roll happens only on the server, so a single result is produced and sent to the
            // client. Passing false to displayClientMessage puts it in chat rather than the action
            // bar.
            int roll = level.getRandom().nextIntBetweenInclusive(1, sides);
            player.displayClientMessage(Component.translatable("metrica.dice.roll", roll), false);
        }
        return InteractionResultHolder.sidedSuccess(player.getItemInHand(usedHand), level.isClientSide);
    }
}
