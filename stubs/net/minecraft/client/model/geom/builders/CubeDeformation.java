// Stand-in for Minecraft 1.21.1's CubeDeformation.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public static final CubeDeformation NONE = new CubeDeformation(0);
    final float grow;

    public CubeDeformation(float grow) {
        this.grow = grow;
    }
}
