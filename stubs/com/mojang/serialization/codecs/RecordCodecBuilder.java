// Stand-in for Mojang's DataFixerUpper RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.kinds.*;
import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final Function<JsonObject, F> decoder;

    private RecordCodecBuilder(Function<JsonObject, F> decoder) {
        this.decoder = decoder;
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<JsonObject, F> decoder) {
        return new RecordCodecBuilder<>(decoder);
    }

    public static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) {
        return (RecordCodecBuilder<O, F>) box;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        // Builds the codec from a single JsonObject decoder function instead of DynamicOps-based
        // field codecs.
        return MapCodec.of(unbox(builder.apply(new Instance<>())).decoder);
    }

    public static final class Mu<O> {
    }

    public static final class Instance<O> implements Applicative<Mu<O>, Instance<O>> {
        @Override
        public <T, R> App<Mu<O>, R> map(Function<? super T, ? extends R> func, App<Mu<O>, T> ts) {
            Function<JsonObject, T> decoder = unbox(ts).decoder;
            return new RecordCodecBuilder<>(json -> func.apply(decoder.apply(json)));
        }
    }
}
