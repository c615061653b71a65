// Stand-in for Minecraft 1.21.1's Component.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    Style getStyle();

    String getString();

    List<Component> getSiblings();

    static MutableComponent empty() {
        return new MutableComponent("", null, new Object[0]);
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }
}
