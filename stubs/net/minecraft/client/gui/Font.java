// Stand-in for Minecraft 1.21.1's Font.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.client.renderer.MultiBufferSource;
import org.joml.*;

public class Font {
    public final int lineHeight = 9;
    public final List<Drawn> drawn = new ArrayList<>();

    public int width(String text) {
        // Six units per character; the real Font sums glyph widths.
        return text.length() * 6;
    }

    public int drawInBatch(String text, float x, float y, int color, boolean dropShadow, Matrix4f pose, MultiBufferSource buffer, DisplayMode displayMode, int backgroundColor, int packedLight) {
        Vector3f at = pose.transformPosition(x, y, 0, new Vector3f());
        drawn.add(new Drawn(text, (color & 0xFC000000) == 0 ? color | 0xFF000000 : color, at.x, at.y));
        return (int) x + width(text);
    }

    public record Drawn(String text, int color, float x, float y) {
    }

    public enum DisplayMode {
        NORMAL,
        SEE_THROUGH,
        POLYGON_OFFSET
    }
}
