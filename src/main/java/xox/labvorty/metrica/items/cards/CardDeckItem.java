/*
 * Makes a deck item that stacks to one and, when used, draws a random card from the card list
 * stored on the stack. Only the server side changes the inventory and deck. The client just
 * reports success.
 */
package xox.labvorty.metrica.items.cards;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import xox.labvorty.metrica.data.components.CardDeckContents;
import xox.labvorty.metrica.init.MetricaDataComponents;

public class CardDeckItem extends Item {
    public CardDeckItem() {
        super(new Item.Properties().stacksTo(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {
        ItemStack stack = player.getItemInHand(usedHand);
        CardDeckContents contents = stack.get(MetricaDataComponents.CARD_DECK_CONTENTS);
        // A missing component or an empty list gives PASS. Nothing is drawn and the use is not
        // counted as handled.
        if (contents == null || contents.cards().isEmpty()) {
            return InteractionResultHolder.pass(stack);
        }
        if (!level.isClientSide) {
            // Removes from a mutable copy and then stores a new CardDeckContents, leaving the
            // component's own list untouched.
            List<ItemStack> cards = new ArrayList<>(contents.cards());
            // When addItem returns false, as with a full inventory, the shortened list is not
            // stored, so the deck keeps the card.
            if (player.addItem(cards.remove(level.getRandom().nextInt(cards.size())))) {
                stack.set(MetricaDataComponents.CARD_DECK_CONTENTS, new CardDeckContents(cards));
            }
        }
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }
}
