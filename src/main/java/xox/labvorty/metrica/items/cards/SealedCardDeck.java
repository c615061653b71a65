/*
 * Single-use item that turns into an unsealed deck. Using it on the server removes the sealed
 * stack and gives the player a deck item whose deck-contents component holds a full set of card
 * stacks. generateUnsealedDeck builds one complete deck for every combination of the listed skins
 * and shaders, then returns one chosen at random, so every combination is equally likely. The card
 * data keys it writes are the ones CardItem reads.
 */
package xox.labvorty.metrica.items.cards;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

import xox.labvorty.metrica.data.components.CardDeckContents;
import xox.labvorty.metrica.init.MetricaDataComponents;
import xox.labvorty.metrica.init.MetricaItems;

public class SealedCardDeck extends Item {
    public SealedCardDeck() {
        super(new Item.Properties().stacksTo(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {
        // Only the server changes the inventory; the client does nothing here, so the swap happens
        // once.
        if(!level.isClientSide) {
            ItemStack stack = player.getItemInHand(usedHand);
            // The stack holds at most one item, so shrinking it empties the slot before the new
            // deck is added, which leaves room for it.
            stack.shrink(1);
            player.addItem(generateUnsealedDeck());
        }
        // Both sides hand the result to the base Item behaviour; only the inventory change above
        // depends on the side.
        return super.use(level, player, usedHand);
    }

    // Builds a full deck for every skin/shader combination and returns one of them at random
    public static ItemStack generateUnsealedDeck(){
        // Every possible deck is built up front, although only one of them is returned.
        List<ItemStack> decks = new ArrayList<>();
        List<String> suits = List.of("hearts","diamonds","clubs","spades");
        List<String> types = List.of("2","3","4","5","6","7","8","9","10","J","Q","K","A");
        List<String> face_skins = List.of("default");
        List<String> shirt_skins = List.of("default");
        List<String> front_skin_shaders = List.of("default","polychrome","negative_foil","true_negative","negative");
        List<String> suits_skins = List.of("default");
        List<String> shirt_skin_shaders = List.of("default","polychrome","negative_foil","true_negative","negative");
        // With five back shaders, five front shaders and one option for each skin, the loops make
        // 5 × 5 = 25 decks. Each has 4 × 13 + 2 = 54 cards, so one call creates 1,350 card stacks.
        for(String shirt_skin_shader : shirt_skin_shaders) {
            for(String front_skin_shader : front_skin_shaders) {
                for (String face_skin : face_skins) {
                    for(String shirt_skin : shirt_skins) {
                        for(String suit_skin : suits_skins) {
                            // A new list is made for each combination so that each deck holds its
                            // own cards.
                            List<ItemStack> deck_contents = new ArrayList<>();
                            for (String suit : suits) {
                                for (String type : types) {
                                    ItemStack card = new ItemStack(MetricaItems.CARD);
                                    CustomData.update(DataComponents.CUSTOM_DATA, card, tag -> {
                                        tag.putString("card_suit", suit);
                                        tag.putString("card_type", type);
                                        tag.putString("card_face_skin", face_skin);
                                        tag.putString("card_shirt_skin", shirt_skin);
                                        tag.putString("card_suit_skin", suit_skin);
                                        tag.putString("card_front_skin_shader", front_skin_shader);
                                        tag.putString("card_shirt_skin_shader", shirt_skin_shader);
                                    });
                                    deck_contents.add(card);
                                }
                            }
                            // The jokers get no card_suit, so they read back as "hearts" through
                            // CardItem.getSuit, while the tooltip shows only their type.
                            ItemStack joker_red = new ItemStack(MetricaItems.CARD);
                            ItemStack joker_black = new ItemStack(MetricaItems.CARD);
                            CustomData.update(DataComponents.CUSTOM_DATA, joker_red, tag -> {
                                tag.putString("card_type", "joker_red");
                                tag.putString("card_face_skin", face_skin);
                                tag.putString("card_shirt_skin", shirt_skin);
                                tag.putString("card_suit_skin", suit_skin);
                                tag.putString("card_front_skin_shader", front_skin_shader);
                                tag.putString("card_shirt_skin_shader", shirt_skin_shader);
                            });
                            CustomData.update(DataComponents.CUSTOM_DATA, joker_black, tag -> {
                                tag.putString("card_type", "joker_black");
                                tag.putString("card_face_skin", face_skin);
                                tag.putString("card_shirt_skin", shirt_skin);
                                tag.putString("card_suit_skin", suit_skin);
                                tag.putString("card_front_skin_shader", front_skin_shader);
                                tag.putString("card_shirt_skin_shader", shirt_skin_shader);
                            });
                            deck_contents.add(joker_red);
                            deck_contents.add(joker_black);
                            // The 54 cards are stored in suit order (hearts, diamonds, clubs,
                            // spades), ranks 2 to A within each suit, then the red and black
                            // jokers; this code does not shuffle them.
                            CardDeckContents contents = new CardDeckContents(deck_contents);
                            ItemStack deck = new ItemStack(MetricaItems.CARD_DECK);
                            deck.set(MetricaDataComponents.CARD_DECK_CONTENTS, contents);
                            decks.add(deck);
                        }
                    }
                }
            }
        }
        // A new RandomSource is created on each call instead of using the level's random source.
        RandomSource randomSource = RandomSource.create();
        // The bounds are inclusive, so with 25 decks the index ranges over 0 to 24, covering every
        // deck.
        return decks.get(randomSource.nextIntBetweenInclusive(0,decks.size() - 1));
    }
}
