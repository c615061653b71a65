/*
 * Registers one item data component type, card_deck_contents, which holds a CardDeckContents. The
 * persistent codec lets it be saved with item stacks, and the stream codec lets it be sent over
 * the network.
 */
package xox.labvorty.metrica.init;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import xox.labvorty.metrica.data.components.CardDeckContents;

public class MetricaDataComponents {
	public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS =
			DeferredRegister.create(BuiltInRegistries.DATA_COMPONENT_TYPE, "metrica");
	
	public static final DeferredHolder<DataComponentType<?>, DataComponentType<CardDeckContents>> CARD_DECK_CONTENTS =
			DATA_COMPONENTS.register("card_deck_contents",
					() -> DataComponentType.<CardDeckContents>builder()
							.persistent(CardDeckContents.CODEC)
							.networkSynchronized(CardDeckContents.STREAM_CODEC)
							.build()
			);
}
