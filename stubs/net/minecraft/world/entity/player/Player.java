// Stand-in for Minecraft 1.21.1's Player, with NeoForge 21.1's openMenu overloads.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;
import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public AbstractContainerMenu containerMenu;
    private int containerCounter;

    public Player(Level level) {
        super(level);
        level.addPlayer(this);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }

    @Override
    public ItemStack getItemInHand(InteractionHand hand) {
        // The off hand always gives EMPTY in this stub, unlike Minecraft, where the off hand has
        // its own slot.
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : ItemStack.EMPTY;
    }

    @Override
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            inventory.items.set(inventory.selected, stack);
        }
    }

    public boolean addItem(ItemStack stack) {
        return inventory.add(stack);
    }

    public boolean canInteractWithBlock(BlockPos pos, double distance) {
        Vec3 centre = Vec3.atCenterOf(pos);
        double dx = centre.x - getX(), dy = centre.y - getEyeY(), dz = centre.z - getZ();
        // Measures to the block centre with a fixed 4.5 reach, unlike Minecraft, which measures to
        // the block's box and uses the reach attribute.
        return dx * dx + dy * dy + dz * dz < (4.5 + distance) * (4.5 + distance);
    }

    public void displayClientMessage(Component message, boolean actionBar) {
        System.out.println((actionBar ? "[actionbar] " : "[message] ") + message.getString());
    }

    public OptionalInt openMenu(MenuProvider menu, BlockPos pos) {
        return openMenu(menu, buffer -> buffer.writeBlockPos(pos));
    }

    public OptionalInt openMenu(MenuProvider menu, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu serverMenu = menu.createMenu(containerCounter, inventory, this);
        if (serverMenu == null) {
            return OptionalInt.empty();
        }
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), level().registryAccess());
        extraDataWriter.accept(buffer);
        containerMenu = serverMenu;
        // Builds and opens the client screen in the same call, unlike NeoForge, which sends the
        // menu to the client in a packet.
        openScreen(serverMenu.getType(), containerCounter, buffer, menu.getDisplayName());
        return OptionalInt.of(containerCounter);
    }

    private static <T extends AbstractContainerMenu> void openScreen(MenuType<T> type, int id, RegistryFriendlyByteBuf buffer, Component title) {
        Minecraft minecraft = Minecraft.getInstance();
        T clientMenu = type.create(id, minecraft.player.getInventory(), buffer);
        MenuScreens.open(type, clientMenu, minecraft, title);
    }

    public void closeContainer() {
        if (containerMenu != null) {
            containerMenu.removed(this);
        }
        // Sets the menu to null, unlike Minecraft, which falls back to the inventory menu.
        containerMenu = null;
    }

    @Override
    public void tick() {
        inventory.tick();
        cooldowns.tick();
    }
}
