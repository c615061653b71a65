// Stand-in for Mojang's DataFixerUpper Products.
package com.mojang.datafixers;

import com.google.gson.JsonObject;
import com.mojang.datafixers.kinds.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public interface Products {
    record P1<F, T1>(App<F, T1> t1) {
        @SuppressWarnings("unchecked")
        public P1(Function<JsonObject, T1> reader) {
            this((App<F, T1>) (App<?, T1>) RecordCodecBuilder.of(reader));
        }

        public <R> App<F, R> apply(Applicative<F, ?> instance, Function<T1, R> function) {
            return instance.map(function, t1);
        }
    }
}
