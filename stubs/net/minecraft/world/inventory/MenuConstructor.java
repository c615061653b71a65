// Stand-in for Minecraft 1.21.1's MenuConstructor.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface MenuConstructor {
    @Nullable
    AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player);
}
