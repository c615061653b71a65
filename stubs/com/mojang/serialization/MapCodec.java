// Stand-in for Mojang's DataFixerUpper MapCodec.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import java.util.function.Function;

/**
 * Reads JsonObject directly, without DynamicOps.
 */
public abstract class MapCodec<A> {
    public abstract A decode(JsonObject json);

    public static <A> MapCodec<A> of(Function<JsonObject, A> decoder) {
        return new MapCodec<>() {
            @Override
            public A decode(JsonObject json) {
                return decoder.apply(json);
            }
        };
    }
}
