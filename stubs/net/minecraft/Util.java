// Stand-in for Minecraft 1.21.1's Util.
package net.minecraft;

import java.util.*;
import java.util.function.Function;

public class Util {
    /**
     * HashMap here; the real cache is concurrent.
     */
    public static <T, R> Function<T, R> memoize(Function<T, R> function) {
        Map<T, R> cache = new HashMap<>();
        return key -> cache.computeIfAbsent(key, function);
    }
}
