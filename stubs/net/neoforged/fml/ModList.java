// Stand-in for FML's ModList.
package net.neoforged.fml;

import java.util.List;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private List<String> modIds = List.of();

    public static ModList get() {
        return INSTANCE;
    }

    public static void setLoadedMods(List<String> modIds) {
        INSTANCE.modIds = modIds.stream().distinct().toList();
    }

    public boolean isLoaded(String modId) {
        return modIds.contains(modId);
    }

    public List<String> getModIds() {
        return modIds;
    }
}
