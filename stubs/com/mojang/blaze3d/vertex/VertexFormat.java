// Stand-in for blaze3d's VertexFormat.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    /**
     * This enum has only three modes and no vertices-per-primitive count. blaze3d's Mode also has
     * strip, fan and debug modes.
     */
    public enum Mode {
        LINES,
        TRIANGLES,
        QUADS
    }
}
