// Stand-in for Minecraft 1.21.1's Registry.
package net.minecraft.core;

import java.util.Set;
import net.minecraft.resources.*;

public interface Registry<T> {
    ResourceKey<? extends Registry<T>> key();

    T get(ResourceLocation name);

    T get(ResourceKey<T> key);

    ResourceLocation getKey(T value);

    Set<ResourceLocation> keySet();

    boolean containsKey(ResourceLocation name);

    static <V, T extends V> T register(Registry<V> registry, ResourceLocation name, T value) {
        registerForHolder(registry, name, value);
        return value;
    }

    static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation name, T value) {
        return ((MappedRegistry<T>) registry).register(ResourceKey.create(registry.key(), name), value);
    }
}
