/*
 * Declares all of the mod's items in one register for "metrica": time tools, a tuning fork, dice,
 * the oscilloscope block item and card items. The two thermometers are registered only when their
 * companion mod is loaded; otherwise their fields are null. MetricaCreativeTabs and
 * MetricaRenderers check them for null before calling get(), and any new use of those fields needs
 * the same check.
 */
package xox.labvorty.metrica.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import xox.labvorty.metrica.items.cards.CardDeckItem;
import xox.labvorty.metrica.items.cards.CardItem;
import xox.labvorty.metrica.items.cards.SealedCardDeck;
import xox.labvorty.metrica.items.cold_sweat.ColdSweatThermometerItem;
import xox.labvorty.metrica.items.cubes.D100Item;
import xox.labvorty.metrica.items.cubes.D10Item;
import xox.labvorty.metrica.items.cubes.D12Item;
import xox.labvorty.metrica.items.cubes.D20Item;
import xox.labvorty.metrica.items.cubes.D2Item;
import xox.labvorty.metrica.items.cubes.D4Item;
import xox.labvorty.metrica.items.cubes.D6Item;
import xox.labvorty.metrica.items.cubes.D8Item;
import xox.labvorty.metrica.items.sound.tuning_fork.TuningForkItem;
import xox.labvorty.metrica.items.time.pocket_watch.WatchItem;
import xox.labvorty.metrica.items.time.stopwatch.StopwatchItem;
import xox.labvorty.metrica.items.tough_as_nails.ToughAsNailsThermometerItem;

public class MetricaItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.createItems("metrica");
	
	/**
	 * When the mod is not loaded, the item is never put in the register and the field is null
	 * rather than an empty holder.
	 */
	public static final DeferredHolder<Item, ColdSweatThermometerItem> COLD_SWEAT_THERMOMETER =
			ModList.get().isLoaded("cold_sweat") ?
					ITEMS.register("cs_thermometer", ColdSweatThermometerItem::new) : null;
	
	public static final DeferredHolder<Item, ToughAsNailsThermometerItem> TOUGH_AS_NAILS_THERMOMETER =
			ModList.get().isLoaded("toughasnails") ?
					ITEMS.register("tan_thermometer", ToughAsNailsThermometerItem::new) : null;
	
	/**
	 * These items are always registered, so other classes call get() on them without checking.
	 */
	public static final DeferredHolder<Item, WatchItem> WATCH =
			ITEMS.register("watch", WatchItem::new);
	public static final DeferredHolder<Item, StopwatchItem> STOPWATCH =
			ITEMS.register("stopwatch", StopwatchItem::new);
	public static final DeferredHolder<Item, TuningForkItem> TUNING_FORK =
			ITEMS.register("tuning_fork", TuningForkItem::new);
	
	/**
	 * Eight dice items; MetricaRenderers tints all of them from their dyed colour.
	 */
	public static final DeferredHolder<Item, D2Item> D2 =
			ITEMS.register("d2", D2Item::new);
	public static final DeferredHolder<Item, D4Item> D4 =
			ITEMS.register("d4", D4Item::new);
	public static final DeferredHolder<Item, D6Item> D6 =
			ITEMS.register("d6", D6Item::new);
	public static final DeferredHolder<Item, D8Item> D8 =
			ITEMS.register("d8", D8Item::new);
	public static final DeferredHolder<Item, D10Item> D10 =
			ITEMS.register("d10", D10Item::new);
	public static final DeferredHolder<Item, D12Item> D12 =
			ITEMS.register("d12", D12Item::new);
	public static final DeferredHolder<Item, D20Item> D20 =
			ITEMS.register("d20", D20Item::new);
	public static final DeferredHolder<Item, D100Item> D100 =
			ITEMS.register("d100", D100Item::new);
	
	/**
	 * The id path comes from the block holder, so the block item shares the id "oscilloscope". The
	 * supplier resolves the block only when items are registered, which happens after blocks.
	 */
	public static final DeferredHolder<Item, BlockItem> OSCILLOSCOPE =
			ITEMS.register(MetricaBlocks.OSCILLOSCOPE.getId().getPath(),
					() -> new BlockItem(MetricaBlocks.OSCILLOSCOPE.get(), new Item.Properties()));
	
	/**
	 * A single card item; the suit, type, skins and shaders of each card come from the custom data
	 * on its stack, as set up in the card tab.
	 */
	public static final DeferredHolder<Item, CardItem> CARD =
			ITEMS.register("card", CardItem::new);
	public static final DeferredHolder<Item, CardDeckItem> CARD_DECK =
			ITEMS.register("card_deck", CardDeckItem::new);
	public static final DeferredHolder<Item, SealedCardDeck> SEALED_CARD_DECK =
			ITEMS.register("sealed_card_deck", SealedCardDeck::new);
}
