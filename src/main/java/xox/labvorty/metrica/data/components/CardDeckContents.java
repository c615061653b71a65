/*
 * Data component value holding the card stacks of a deck. The persistent codec and the network
 * stream codec only wrap and unwrap the list, so an empty list round-trips as an empty deck.
 */
package xox.labvorty.metrica.data.components;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

public record CardDeckContents(List<ItemStack> cards) {
    public static final Codec<CardDeckContents> CODEC =
            ItemStack.CODEC.listOf().xmap(CardDeckContents::new, CardDeckContents::cards);

    public static final StreamCodec<RegistryFriendlyByteBuf, CardDeckContents> STREAM_CODEC =
            ItemStack.LIST_STREAM_CODEC.map(CardDeckContents::new, CardDeckContents::cards);
}
