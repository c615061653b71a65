// Stand-in for Minecraft 1.21.1's ResourceProvider.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

@FunctionalInterface
public interface ResourceProvider {
    Optional<Resource> getResource(ResourceLocation location);

    default Resource getResourceOrThrow(ResourceLocation location) throws FileNotFoundException {
        return getResource(location).orElseThrow(() -> new FileNotFoundException(location.toString()));
    }

    default InputStream open(ResourceLocation location) throws IOException {
        return getResourceOrThrow(location).open();
    }

    default BufferedReader openAsReader(ResourceLocation location) throws IOException {
        return getResourceOrThrow(location).openAsReader();
    }

    static ResourceProvider fromClassPath() {
        ClassLoader loader = ResourceProvider.class.getClassLoader();
        // Looks resources up on the class path under assets/, not in loaded resource packs as
        // Minecraft does.
        return location -> Optional.ofNullable(loader.getResource("assets/" + location.getNamespace() + "/" + location.getPath())).map(Resource::new);
    }
}
