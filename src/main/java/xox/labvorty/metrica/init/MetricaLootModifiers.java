/*
 * Registers the codec of BasicItemLootModifier as a global loot modifier serializer with the id
 * add_sealed_deck. Loot modifier data whose type names this id is decoded through that codec.
 */
package xox.labvorty.metrica.init;

import com.mojang.serialization.MapCodec;

import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import xox.labvorty.metrica.data.loot_modifiers.BasicItemLootModifier;

public class MetricaLootModifiers {
	public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
			DeferredRegister.create(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "metrica");
	
	public static final DeferredHolder<MapCodec<? extends IGlobalLootModifier>, MapCodec<? extends IGlobalLootModifier>> BASIC_ITEM_LOOT_MODIFIER =
			LOOT_MODIFIERS.register("add_sealed_deck", () -> BasicItemLootModifier.CODEC);
}
