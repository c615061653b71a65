// Stand-in for Minecraft 1.21.1's Style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(TextColor color, boolean bold, boolean italic) {
    public static final Style EMPTY = new Style(null, false, false);

    public TextColor getColor() {
        return color;
    }

    public Style applyFormat(ChatFormatting format) {
        return switch (format) {
            case RESET -> EMPTY;
            case BOLD -> new Style(color, true, italic);
            case ITALIC -> new Style(color, bold, true);
            default -> new Style(TextColor.fromLegacyFormat(format), bold, italic);
        };
    }
}
