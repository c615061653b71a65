// Stand-in for Minecraft 1.21.1's StreamCodec.
package net.minecraft.network.codec;

import java.util.function.Function;

/**
 * Offers only of and map, unlike Minecraft's StreamCodec, which also has composite and other
 * builders.
 */
public interface StreamCodec<B, V> extends StreamDecoder<B, V>, StreamEncoder<B, V> {
    static <B, V> StreamCodec<B, V> of(StreamEncoder<B, V> encoder, StreamDecoder<B, V> decoder) {
        return new StreamCodec<>() {
            @Override
            public V decode(B buffer) {
                return decoder.decode(buffer);
            }

            @Override
            public void encode(B buffer, V value) {
                encoder.encode(buffer, value);
            }
        };
    }

    default <O> StreamCodec<B, O> map(Function<? super V, ? extends O> factory, Function<? super O, ? extends V> getter) {
        return of((buffer, value) -> encode(buffer, getter.apply(value)), buffer -> factory.apply(decode(buffer)));
    }
}
