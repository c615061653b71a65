/*
 * Defines three creative tabs: measuring tools, dice, and playing cards. Each tab's contents come
 * from a displayItems callback that runs when the tab is filled, reading holders from
 * MetricaItems. The two thermometers appear only when their holders are non-null, meaning their
 * companion mods are loaded. The card tab generates one set of cards and one deck for each
 * combination of skin and shader options.
 */
package xox.labvorty.metrica.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import xox.labvorty.metrica.data.components.CardDeckContents;

public class MetricaCreativeTabs {
	public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
			DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "metrica");
	
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> METRICA_TAB =
			CREATIVE_MODE_TABS.register("metrica_tab", () -> CreativeModeTab.builder()
					.title(Component.translatable("itemGroup.metrica.metrica_calculation"))
					.icon(() -> MetricaItems.STOPWATCH.get().getDefaultInstance())
					.displayItems(((itemDisplayParameters, output) -> {
						ItemStack watch = new ItemStack(MetricaItems.WATCH.get());
						output.accept(watch);
						ItemStack stopwatch = new ItemStack(MetricaItems.STOPWATCH.get());
						output.accept(stopwatch);
						// The holder is null when the companion mod is absent, so this check keeps
						// get() from being called on null.
						if (MetricaItems.COLD_SWEAT_THERMOMETER != null) {
							ItemStack cs_thermometer = new ItemStack(MetricaItems.COLD_SWEAT_THERMOMETER.get());
							output.accept(cs_thermometer);
						}
						if (MetricaItems.TOUGH_AS_NAILS_THERMOMETER != null) {
							 ItemStack tan_thermometer = new ItemStack(MetricaItems.TOUGH_AS_NAILS_THERMOMETER.get());
							 output.accept(tan_thermometer);
						}
						
						ItemStack tuningFork = new ItemStack(MetricaItems.TUNING_FORK);
						output.accept(tuningFork);
						
						ItemStack oscilloscope = new ItemStack(MetricaItems.OSCILLOSCOPE);
						output.accept(oscilloscope);
					}))
					.build()
	);
	
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> METRICA_TAB_TOYS =
			CREATIVE_MODE_TABS.register("metrica_tab_toys", () -> CreativeModeTab.builder()
					.title(Component.translatable("itemGroup.metrica.metrica_toys"))
					.icon(() -> MetricaItems.D100.get().getDefaultInstance())
					.displayItems(((itemDisplayParameters, output) -> {
						// Dice are created and then added in ascending order of sides, which is
						// their display order in the tab.
						ItemStack d2 = new ItemStack(MetricaItems.D2.get());
						ItemStack d4 = new ItemStack(MetricaItems.D4.get());
						ItemStack d6 = new ItemStack(MetricaItems.D6.get());
						ItemStack d8 = new ItemStack(MetricaItems.D8.get());
						ItemStack d10 = new ItemStack(MetricaItems.D10.get());
						ItemStack d12 = new ItemStack(MetricaItems.D12.get());
						ItemStack d20 = new ItemStack(MetricaItems.D20.get());
						ItemStack d100 = new ItemStack(MetricaItems.D100.get());
						output.accept(d2);
						output.accept(d4);
						output.accept(d6);
						output.accept(d8);
						output.accept(d10);
						output.accept(d12);
						output.accept(d20);
						output.accept(d100);
					}))
					.build()
	);
	
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CARDS_TAB =
			CREATIVE_MODE_TABS.register("metrica_tab_cards", () -> CreativeModeTab.builder()
					.title(Component.translatable("itemGroup.metrica.metrica_cards"))
					.icon(() -> MetricaItems.CARD.get().getDefaultInstance())
					.displayItems(((itemDisplayParameters, output) -> {
						// The face, shirt and suit skins each have one value, and both shader
						// lists have five, giving 5 × 5 = 25 combinations. Each combination yields
						// 52 cards (4 suits × 13 types), two jokers and one deck, or 55 stacks.
						// With the sealed deck, the tab holds 1 + 25 × 55 = 1376 stacks.
						List<String> suits = List.of("hearts", "diamonds", "clubs", "spades");
						List<String> types = List.of("2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A");
						List<String> face_skins = List.of("default");
						List<String> shirt_skins = List.of("default");
						List<String> front_skin_shaders = List.of("default", "polychrome", "negative_foil", "true_negative", "negative");
						List<String> suits_skins = List.of("default");
						List<String> shirt_skin_shaders = List.of("default", "polychrome", "negative_foil", "true_negative", "negative");
						
						ItemStack sealedCardDeck = new ItemStack(MetricaItems.SEALED_CARD_DECK.get());
						output.accept(sealedCardDeck);
						
						// The outermost loop changes slowest. All five front shaders with the
						// "default" shirt shader are listed first, then the next shirt shader
						// follows.
						for (String shirt_skin_shader : shirt_skin_shaders) {
							for (String front_skin_shader : front_skin_shaders) {
								for (String face_skin : face_skins) {
									for (String shirt_skin : shirt_skins) {
										for (String suit_skin : suits_skins) {
											// A new list for each combination means each deck
											// holds only that combination's 54 cards.
											List<ItemStack> deck_contents = new ArrayList<>();
											for (String suit : suits) {
												for (String type : types) {
													ItemStack card = new ItemStack(MetricaItems.CARD);
													// Every card stores its suit and type plus all five
													// skin and shader keys in its custom data component.
													// These tags are what distinguish one card stack
													// from another.
													CustomData.update(DataComponents.CUSTOM_DATA, card, (tag) -> {
														tag.putString("card_suit", suit);
														tag.putString("card_type", type);
														tag.putString("card_face_skin", face_skin);
														tag.putString("card_shirt_skin", shirt_skin);
														tag.putString("card_suit_skin", suit_skin);
														
														tag.putString("card_front_skin_shader", front_skin_shader);
														tag.putString("card_shirt_skin_shader", shirt_skin_shader);
													});
													deck_contents.add(card);
													output.accept(card);
												}
											}
											
											// Jokers get no card_suit key; their colour is carried
											// in card_type instead.
											ItemStack joker_red = new ItemStack(MetricaItems.CARD);
											ItemStack joker_black = new ItemStack(MetricaItems.CARD);
											CustomData.update(DataComponents.CUSTOM_DATA, joker_red, (tag) -> {
												tag.putString("card_type", "joker_red");
												tag.putString("card_face_skin", face_skin);
												tag.putString("card_shirt_skin", shirt_skin);
												tag.putString("card_suit_skin", suit_skin);
												
												tag.putString("card_front_skin_shader", front_skin_shader);
												tag.putString("card_shirt_skin_shader", shirt_skin_shader);
											});
											CustomData.update(DataComponents.CUSTOM_DATA, joker_black, (tag) -> {
												tag.putString("card_type", "joker_black");
												tag.putString("card_face_skin", face_skin);
												tag.putString("card_shirt_skin", shirt_skin);
												tag.putString("card_suit_skin", suit_skin);
												
												tag.putString("card_front_skin_shader", front_skin_shader);
												tag.putString("card_shirt_skin_shader", shirt_skin_shader);
											});
											deck_contents.add(joker_red);
											deck_contents.add(joker_black);
											output.accept(joker_red);
											output.accept(joker_black);
											
											// The deck is given this combination's 54 cards as its
											// CARD_DECK_CONTENTS component, so it appears in the
											// tab already filled.
											CardDeckContents contents = new CardDeckContents(deck_contents);
											ItemStack deck = new ItemStack(MetricaItems.CARD_DECK);
											deck.set(MetricaDataComponents.CARD_DECK_CONTENTS, contents);
											output.accept(deck);
										}
									}
								}
							}
						}
					}))
					.build()
	);
}
