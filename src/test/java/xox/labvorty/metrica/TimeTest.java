/*
 * Checks the watch and stopwatch items through GameSession commands, by comparing the vertices
 * drawn with each item's texture and the stopwatch's saved tick data.
 */
package xox.labvorty.metrica;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource.BufferSource.Vertex;

import org.junit.jupiter.api.Test;

import xox.labvorty.metrica.items.time.stopwatch.StopwatchItem;

class TimeTest extends GameSession {
    @Test
    void pocketWatchHandsFollowTheDayTime() {
        run("give metrica:watch", "time 0", "look GUI");
        List<Vertex> morning = drawn("entity_translucent:metrica:textures/model/clock.png");
        run("time 3000", "look GUI");
        List<Vertex> noon = drawn("entity_translucent:metrica:textures/model/clock.png");
        // The clock vertices form three 24-vertex cubes: the first must match at times 0 and 3000,
        // and the other two must differ.
        assertEquals(72, noon.size());
        assertEquals(morning.subList(0, 24), noon.subList(0, 24));
        assertNotEquals(morning.subList(24, 48), noon.subList(24, 48));
        assertNotEquals(morning.subList(48, 72), noon.subList(48, 72));
    }

    @Test
    void stopwatchStartsStopsResumesAndResets() {
        run("give metrica:stopwatch", "look");
        List<Vertex> atZero = drawn("entity_translucent:metrica:textures/model/stopwatch.png");
        StopwatchItem stopwatch = (StopwatchItem) held().getItem();
        // Use starts the stopwatch, 200 ticks pass and use stops it; the later 100 ticks must not
        // count, so the stored tick stays 200.
        run("use", "tick 200", "use", "tick 100");
        assertEquals(200, stopwatch.getTick(stopwatch.getData(held())));
        assertTrue(run("inv").contains("{minecraft:custom_data={running:0b,tick:200}} (main hand)"));

        run("look");
        List<Vertex> atTenSeconds = drawn("entity_translucent:metrica:textures/model/stopwatch.png");
        assertNotEquals(atZero.subList(48, 72), atTenSeconds.subList(48, 72));

        // A further use resumes from 200, so 20 more ticks give 220.
        run("use", "tick 20");
        assertEquals(220, stopwatch.getTick(stopwatch.getData(held())));
        // Using while sneaking resets the tick to 0 and clears running, and 20 ticks later the
        // tick is still 0.
        run("sneak on", "use", "tick 20");
        assertEquals(0, stopwatch.getTick(stopwatch.getData(held())));
        assertFalse(stopwatch.getData(held()).getBoolean("running"));
    }
}
