/*
 * Drives the card items through the session's text commands and checks tooltips, drawing from a
 * deck, opening a sealed deck and chest loot. Each test feeds command strings to run. It then
 * reads the player's inventory or the held stack's CARD_DECK_CONTENTS component directly, so the
 * assertions see game state rather than only printed output.
 */
package xox.labvorty.metrica;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import xox.labvorty.metrica.data.components.CardDeckContents;
import xox.labvorty.metrica.init.MetricaDataComponents;
import xox.labvorty.metrica.init.MetricaItems;

class CardTest extends GameSession {
    /**
     * Counts non-empty inventory slots holding the item, which is a number of slots and not a sum
     * of stack sizes.
     */
    private long count(Item item) {
        return host.player().getInventory().items.stream().filter(stack -> !stack.isEmpty() && stack.getItem() == item).count();
    }

    @Test
    void cardTooltipNamesTheCardAndShowsSkinsWithShift() {
        // Holds a copy of display item 12 (zero-based) of the cards tab, which the assertion
        // expects to be the King of Hearts.
        String tooltip = run("tab metrica:metrica_tab_cards 12", "tooltip");
        assertTrue(tooltip.endsWith("\nPlaying Card\nKing of Hearts\n\nHold SHIFT for more [gray]\n"), tooltip);
        String shifted = run("shift on", "tooltip");
        assertTrue(shifted.contains("Face skin: Default [gray]\nSuit skin: Default [gray]\nFront shader: None [gray]\n"
                + "Back skin: Default [gray]\nBack shader: None [gray]\n"), shifted);
        assertTrue(run("shift off", "tab metrica:metrica_tab_cards 53", "tooltip").contains("\nRed Joker\n"));
    }

    @Test
    void deckDrawsRandomCardsUntilEmpty() {
        // Display item 55 is the deck. Three uses move three cards into the inventory and leave 51
        // in the deck, out of the 54 a sealed deck opens into.
        run("tab metrica:metrica_tab_cards 55", "use", "use", "use");
        assertEquals(3, count(MetricaItems.CARD.get()));
        assertEquals(51, held().get(MetricaDataComponents.CARD_DECK_CONTENTS).cards().size());

        // Filling every empty slot with a watch makes the next draw's addItem fail. The deck
        // staying at 51 shows a refused card stays in the deck.
        host.player().getInventory().items.replaceAll(stack -> stack.isEmpty() ? new ItemStack(MetricaItems.WATCH.get()) : stack);
        run("use");
        assertEquals(51, held().get(MetricaDataComponents.CARD_DECK_CONTENTS).cards().size());

        // An empty card list makes use return PASS, and the card count stays at 3.
        held().set(MetricaDataComponents.CARD_DECK_CONTENTS, new CardDeckContents(List.of()));
        assertTrue(run("use").contains("Result: PASS"));
        assertEquals(3, count(MetricaItems.CARD.get()));
    }

    @Test
    void sealedDeckOpensIntoAFullDeck() {
        run("give metrica:sealed_card_deck", "use");
        assertEquals(0, count(MetricaItems.SEALED_CARD_DECK.get()));
        ItemStack deck = host.player().getInventory().items.stream().filter(stack -> !stack.isEmpty()).findFirst().orElseThrow();
        assertEquals(MetricaItems.CARD_DECK.get(), deck.getItem());
        assertEquals(54, deck.get(MetricaDataComponents.CARD_DECK_CONTENTS).cards().size());
    }

    @Test
    void chestLootHoldsASealedDeck() {
        // One dungeon chest roll must name a sealed deck, while zombie loot must not mention it.
        assertTrue(run("loot minecraft:chests/simple_dungeon").contains("1 metrica:sealed_card_deck"));
        assertFalse(run("loot minecraft:entities/zombie").contains("sealed_card_deck"));
    }
}
