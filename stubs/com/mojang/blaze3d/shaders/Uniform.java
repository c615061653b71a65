// Stand-in for blaze3d's Uniform.
package com.mojang.blaze3d.shaders;

public class Uniform {
    private final String name;
    private final float[] values;

    public Uniform(String name, int count) {
        this.name = name;
        this.values = new float[count];
    }

    public String getName() {
        return name;
    }

    public float[] values() {
        return values;
    }

    /**
     * Stores values only; the real one also marks itself dirty.
     */
    public void set(float x, float y, float z) {
        values[0] = x;
        values[1] = y;
        values[2] = z;
    }
}
