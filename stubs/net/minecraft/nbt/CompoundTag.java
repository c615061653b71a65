// Stand-in for Minecraft 1.21.1's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    /**
     * Entries stay sorted by key here, so toString lists them in key order, unlike Minecraft's
     * unordered map.
     */
    private final Map<String, Object> tags = new TreeMap<>();

    public boolean isEmpty() {
        return tags.isEmpty();
    }

    public boolean contains(String key) {
        return tags.containsKey(key);
    }

    public void putString(String key, String value) {
        tags.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        tags.put(key, (byte) (value ? 1 : 0));
    }

    public void putInt(String key, int value) {
        tags.put(key, value);
    }

    public void putFloat(String key, float value) {
        tags.put(key, value);
    }

    public void putIntArray(String key, int[] value) {
        tags.put(key, value);
    }

    private Number number(String key) {
        return tags.get(key) instanceof Number number ? number : 0;
    }

    public String getString(String key) {
        return tags.get(key) instanceof String value ? value : "";
    }

    public boolean getBoolean(String key) {
        return number(key).byteValue() != 0;
    }

    public int getInt(String key) {
        return number(key).intValue();
    }

    public float getFloat(String key) {
        return number(key).floatValue();
    }

    public int[] getIntArray(String key) {
        return tags.get(key) instanceof int[] value ? value : new int[0];
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof int[] array ? array.clone() : value));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag other && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Keys are never quoted and strings always use double quotes here, while Minecraft quotes
        // unusual keys.
        tags.forEach((key, value) -> builder.append(builder.isEmpty() ? "{" : ",").append(key).append(':').append(switch (value) {
            case Byte b -> b + "b";
            case Float f -> f + "f";
            case String s -> '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
            case int[] array -> "[I;" + Arrays.toString(array).replace(" ", "").substring(1);
            default -> value;
        }));
        return builder.isEmpty() ? "{}" : builder.append('}').toString();
    }
}
