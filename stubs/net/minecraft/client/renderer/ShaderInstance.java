// Stand-in for Minecraft 1.21.1's ShaderInstance.
package net.minecraft.client.renderer;

import com.google.gson.*;
import com.mojang.blaze3d.shaders.Uniform;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.io.*;
import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceProvider;

public class ShaderInstance implements AutoCloseable {
    private final String name;
    private final Map<String, Uniform> uniforms = new HashMap<>();

    public ShaderInstance(ResourceProvider resourceProvider, ResourceLocation shaderLocation, VertexFormat vertexFormat) throws IOException {
        this.name = shaderLocation.toString();
        try (Reader reader = resourceProvider.openAsReader(file(name, ".json"))) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            // Shader sources are only opened and closed to check that they exist; unlike
            // Minecraft, nothing is compiled or linked.
            resourceProvider.open(file(json.get("vertex").getAsString(), ".vsh")).close();
            resourceProvider.open(file(json.get("fragment").getAsString(), ".fsh")).close();
            for (JsonElement element : json.has("uniforms") ? json.getAsJsonArray("uniforms") : new JsonArray()) {
                JsonArray values = element.getAsJsonObject().getAsJsonArray("values");
                Uniform uniform = new Uniform(element.getAsJsonObject().get("name").getAsString(), values.size());
                for (int i = 0; i < values.size(); i++) {
                    uniform.values()[i] = values.get(i).getAsFloat();
                }
                uniforms.put(uniform.getName(), uniform);
            }
        } catch (RuntimeException e) {
            throw new IOException("Invalid shader " + name, e);
        }
    }

    private static ResourceLocation file(String name, String extension) {
        ResourceLocation id = ResourceLocation.parse(name);
        return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "shaders/core/" + id.getPath() + extension);
    }

    public String getName() {
        return name;
    }

    public Uniform safeGetUniform(String name) {
        return uniforms.getOrDefault(name, new Uniform(name, 4));
    }

    /**
     * Binds nothing here, whereas Minecraft binds the program and uploads its uniforms.
     */
    public void apply() {
    }

    @Override
    public void close() {
    }
}
