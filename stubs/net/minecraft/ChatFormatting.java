// Stand-in for Minecraft 1.21.1's ChatFormatting.
package net.minecraft;

import java.util.Locale;

/**
 * Only three of the real formatting codes.
 */
public enum ChatFormatting {
    GOLD(0xFFAA00),
    GRAY(0xAAAAAA),
    AQUA(0x55FFFF);

    private final int color;

    ChatFormatting(int color) {
        this.color = color;
    }

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }

    public int getColor() {
        return color;
    }
}
