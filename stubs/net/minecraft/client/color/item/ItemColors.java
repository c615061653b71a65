// Stand-in for Minecraft 1.21.1's ItemColors.
package net.minecraft.client.color.item;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public class ItemColors {
    private final Map<Item, ItemColor> colors = new LinkedHashMap<>();

    public void register(ItemColor itemColor, ItemLike... items) {
        for (ItemLike item : items) {
            colors.put(item.asItem(), itemColor);
        }
    }

    public int getColor(ItemStack stack, int tintIndex) {
        ItemColor itemColor = colors.get(stack.getItem());
        return itemColor == null ? -1 : itemColor.getColor(stack, tintIndex);
    }

    public Map<Item, ItemColor> registered() {
        return colors;
    }
}
