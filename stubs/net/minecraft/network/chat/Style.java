// Stand-in for Minecraft 1.21.1's Style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * Holds only a color, unlike Minecraft's Style, which also carries bold, italic and other flags.
 */
public record Style(TextColor color) {
    public static final Style EMPTY = new Style(null);

    public TextColor getColor() {
        return color;
    }

    public Style applyFormat(ChatFormatting format) {
        return new Style(TextColor.fromLegacyFormat(format));
    }
}
