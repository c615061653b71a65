/*
 * Global loot modifier that adds one sealed card deck to the loot generated from any table whose
 * id path starts with "chests/". Its codec reads only the shared loot conditions from codecStart,
 * so the modifier has no other configurable fields.
 */
package xox.labvorty.metrica.data.loot_modifiers;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

import xox.labvorty.metrica.init.MetricaItems;

public class BasicItemLootModifier extends LootModifier {
    /**
     * Only the condition array is serialized, and it is passed straight to the constructor.
     */
    public static final MapCodec<BasicItemLootModifier> CODEC = RecordCodecBuilder.mapCodec(inst -> codecStart(inst)
            .apply(inst, BasicItemLootModifier::new));


    public BasicItemLootModifier(LootItemCondition[] conditions) {
        super(conditions);
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }


    @Override
    protected @NotNull ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        ResourceLocation location = context.getQueriedLootTableId();

        // Only the path is checked, not the namespace. "chests/simple_dungeon" under any namespace
        // gains a deck, while "entities/zombie" does not.
        if (location.getPath().startsWith("chests/")) {
            generatedLoot.add(new ItemStack(MetricaItems.SEALED_CARD_DECK.get()));
        }

        return generatedLoot;
    }
}
