// Stand-in for Mojang's DataFixerUpper Codec.
package com.mojang.serialization;

import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
    /**
     * Ignores both functions and returns an empty codec.
     */
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return new Codec<>() {
        };
    }

    default Codec<List<A>> listOf() {
        return new Codec<>() {
        };
    }
}
