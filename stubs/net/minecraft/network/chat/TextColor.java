// Stand-in for Minecraft 1.21.1's TextColor.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record TextColor(int value, String name) {
    public static TextColor fromLegacyFormat(ChatFormatting format) {
        return new TextColor(format.getColor(), format.getName());
    }

    /**
     * Returns the name even when it is null, where Minecraft falls back to a hex form such as
     * #FF0000.
     */
    public String serialize() {
        return name;
    }
}
