// Stand-in for Minecraft 1.21.1's ItemStack.
package net.minecraft.world.item;

import com.google.gson.*;
import com.mojang.serialization.Codec;
import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public final class ItemStack {
    public static final Codec<ItemStack> CODEC = new Codec<>() {
    };
    /**
     * Throws on every encode and decode, where Minecraft writes and reads the item, count and
     * components.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = unsupported();
    public static final StreamCodec<RegistryFriendlyByteBuf, List<ItemStack>> LIST_STREAM_CODEC = unsupported();
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
    private static final Map<TagKey<Item>, Set<ResourceLocation>> TAGS = new HashMap<>();
    private final Item item;
    private final Map<DataComponentType<?>, Object> components;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(Holder<Item> item) {
        this(item.value(), 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
        this.components = new LinkedHashMap<>(item == null ? Map.of() : this.item.components());
    }

    private static <T> StreamCodec<RegistryFriendlyByteBuf, T> unsupported() {
        return StreamCodec.of((buffer, value) -> {
            throw new UnsupportedOperationException("Item stacks are not sent over the network here");
        }, buffer -> {
            throw new UnsupportedOperationException("Item stacks are not sent over the network here");
        });
    }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem() && a.components.equals(b.components);
    }

    public Item getItem() {
        // Gives null for an empty stack, where Minecraft gives the air item.
        return isEmpty() ? null : item;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void grow(int amount) {
        count += amount;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public int getMaxStackSize() {
        // An empty stack reports 64 here; Minecraft reads the max stack size component, which
        // gives 1 when empty.
        return isEmpty() ? 64 : item.getMaxStackSize();
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    public boolean is(TagKey<Item> tag) {
        // Reads tag files from the class path once and caches them; entries naming other tags are
        // not expanded as in Minecraft.
        return !isEmpty() && TAGS.computeIfAbsent(tag, ItemStack::loadTag).contains(BuiltInRegistries.ITEM.getKey(item));
    }

    private static Set<ResourceLocation> loadTag(TagKey<Item> tag) {
        Set<ResourceLocation> values = new HashSet<>();
        String path = "data/" + tag.location().getNamespace() + "/tags/item/" + tag.location().getPath() + ".json";
        try {
            for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(path))) {
                try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        values.add(ResourceLocation.parse(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString()));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return values;
    }

    public ItemStack copy() {
        return copyWithCount(getCount());
    }

    public ItemStack copyWithCount(int count) {
        if (isEmpty()) {
            return EMPTY;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.components.clear();
        copy.components.putAll(components);
        return copy;
    }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, getCount());
        ItemStack part = copyWithCount(taken);
        shrink(taken);
        return part;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) components.get(type);
    }

    public <T> T get(Supplier<? extends DataComponentType<? extends T>> type) {
        return get(type.get());
    }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
        T value = get(type);
        return value != null ? value : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public <T> T set(DataComponentType<? super T> type, T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    public <T> T set(Supplier<? extends DataComponentType<? super T>> type, T value) {
        return set(type.get(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T remove(DataComponentType<? extends T> type) {
        return (T) components.remove(type);
    }

    public Map<DataComponentType<?>, Object> getComponents() {
        return Collections.unmodifiableMap(components);
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {
        return isEmpty() ? InteractionResultHolder.pass(this) : item.use(level, player, usedHand);
    }

    public void inventoryTick(Level level, Entity entity, int slotId, boolean isSelected) {
        if (!isEmpty()) {
            item.inventoryTick(this, level, entity, slotId, isSelected);
        }
    }

    public Component getHoverName() {
        // Skips any custom name component, which Minecraft shows first.
        return isEmpty() ? Component.translatable("block.minecraft.air") : item.getName(this);
    }

    public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
        // Gives only the name and the item's own lines, without the enchantment and attribute
        // lines Minecraft adds.
        List<Component> lines = new ArrayList<>(List.of(getHoverName()));
        if (!isEmpty()) {
            item.appendHoverText(this, context, lines, flag);
        }
        return lines;
    }

    @Override
    public String toString() {
        return getCount() + " " + (isEmpty() ? "minecraft:air" : item);
    }
}
