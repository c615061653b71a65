// Stand-in for blaze3d's RenderSystem.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    /**
     * No-op here, unlike the real GL blend calls.
     */
    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void defaultBlendFunc() {
    }
}
