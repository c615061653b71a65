// Stand-in for NeoForge 21.1's LootModifier.
package net.neoforged.neoforge.common.loot;

import com.google.gson.*;
import com.mojang.datafixers.Products;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootModifier implements IGlobalLootModifier {
    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditions) {
        this.conditions = conditions;
    }

    protected static <T extends LootModifier> Products.P1<RecordCodecBuilder.Mu<T>, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
        return new Products.P1<>(LootModifier::readConditions);
    }

    private static LootItemCondition[] readConditions(JsonObject json) {
        if (!json.has("conditions")) {
            throw new IllegalArgumentException("No key conditions in " + json);
        }
        for (JsonElement condition : json.getAsJsonArray("conditions")) {
            // This stub throws for any listed condition, while NeoForge decodes each one with the
            // loot condition codec.
            throw new IllegalArgumentException("unknown loot condition: " + condition);
        }
        return new LootItemCondition[0];
    }

    @Override
    public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        for (LootItemCondition condition : conditions) {
            if (!condition.test(context)) {
                return generatedLoot;
            }
        }
        return doApply(generatedLoot, context);
    }

    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
