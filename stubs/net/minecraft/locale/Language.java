// Stand-in for Minecraft 1.21.1's Language.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.neoforged.fml.ModList;

public class Language {
    private static Language instance;
    private final List<String> namespaces;
    private final Map<String, String> storage = new HashMap<>();

    private Language(List<String> namespaces) {
        this.namespaces = namespaces;
        try {
            for (String namespace : namespaces) {
                for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("assets/" + namespace + "/lang/en_us.json"))) {
                    try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(entry -> storage.put(entry.getKey(), entry.getValue().getAsString()));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized Language getInstance() {
        List<String> namespaces = new ArrayList<>(List.of("minecraft"));
        namespaces.addAll(ModList.get().getModIds());
        // Unlike Minecraft, the instance is rebuilt whenever the mod id list changes, and only
        // en_us files are loaded.
        if (instance == null || !instance.namespaces.equals(namespaces)) {
            instance = new Language(namespaces);
        }
        return instance;
    }

    public String getOrDefault(String key) {
        return storage.getOrDefault(key, key);
    }
}
