/*
 * Checks the two thermometer items through GameSession commands: tan_thermometer tooltips name the
 * level and its colour, and the column drawn on each model changes height with the temperature.
 */
package xox.labvorty.metrica;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource.BufferSource.Vertex;

import org.junit.jupiter.api.Test;

class ThermometerTest extends GameSession {
    /**
     * Column height is the y extent of the first 24 vertices drawn with the thermometer texture,
     * which is one cube of six four-corner faces.
     */
    private float columnHeight() {
        List<Vertex> column = drawn("entity_translucent:metrica:textures/model/thermometer.png").subList(0, 24);
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (Vertex vertex : column) {
            min = Math.min(min, vertex.y());
            max = Math.max(max, vertex.y());
        }
        return max - min;
    }

    @Test
    void toughAsNailsThermometerShowsTheTemperatureLevel() {
        run("give metrica:tan_thermometer");
        assertTrue(run("temp 2.0", "tooltip").contains("\uD83D\uDD25 Temperature: Hot [gold]"));
        assertTrue(run("temp -0.5", "tooltip").contains("\u2744 Temperature: Icy [aqua]"));
        assertTrue(run("temp 0.8", "tooltip").contains(" Temperature: Neutral [gray]"));

        run("temp -0.5", "look");
        float before = columnHeight();
        run("look");
        // A second look at the same -0.5 temperature must draw the column at 0.9 of its first
        // height.
        assertEquals(before * 0.9F, columnHeight(), 1e-4F);
    }

    @Test
    void coldSweatThermometerColumnFollowsDegrees() {
        run("give metrica:cs_thermometer", "temp 0.8", "look");
        // At temp 0.8 the column should be 0.75 × 40 / 70 ≈ 0.4286 high; at 2.0 it reaches the
        // full 0.75.
        assertEquals(0.75F * 40 / 70, columnHeight(), 1e-4F);
        run("temp 2.0", "look");
        assertEquals(0.75F, columnHeight(), 1e-4F);
    }
}
