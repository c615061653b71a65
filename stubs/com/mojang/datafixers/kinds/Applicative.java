// Stand-in for Mojang's DataFixerUpper Applicative.
package com.mojang.datafixers.kinds;

import java.util.function.Function;

/**
 * Only map is declared. DataFixerUpper's Applicative also requires point and ap.
 */
public interface Applicative<F, Mu> {
    <T, R> App<F, R> map(Function<? super T, ? extends R> func, App<F, T> ts);
}
