/*
 * Checks that using the tuning fork plays a note-block bell at its stored pitch, and that
 * sneak-scrolling retunes it under a cooldown.
 */
package xox.labvorty.metrica;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import xox.labvorty.metrica.init.MetricaItems;
import xox.labvorty.metrica.items.sound.tuning_fork.TuningForkItem;

class TuningForkTest extends GameSession {
    @Test
    void sneakScrollTunesAndUseSoundsThePitch() {
        assertTrue(run("give metrica:tuning_fork", "use").contains("[sound] minecraft:block.note_block.bell at 0.5 65.0 0.5 volume 1.0 pitch 1.0"));

        // A sneaking scroll of 1 is cancelled, lowers the pitch from 1.0 to 0.9 and starts the
        // item cooldown; a second scroll during that cooldown changes nothing.
        assertTrue(run("sneak on", "scroll 1").contains("cancelled"));
        assertEquals(0.9F, TuningForkItem.getPitch(held()), 1e-5F);
        assertTrue(host.player().getCooldowns().isOnCooldown(MetricaItems.TUNING_FORK.get()));
        run("scroll 1");
        assertEquals(0.9F, TuningForkItem.getPitch(held()), 1e-5F);
        // After 5 ticks, two scrolls of -1 give only 1.0, so the second one is blocked by the new
        // cooldown.
        run("tick 5", "scroll -1", "scroll -1");
        assertEquals(1.0F, TuningForkItem.getPitch(held()), 1e-5F);

        assertTrue(run("tick 5", "scroll 1", "tick 5", "use").contains("pitch 0.9"));
        assertTrue(run("sneak off", "tick 5", "scroll 1").contains("not cancelled"));
        assertEquals(0.9F, TuningForkItem.getPitch(held()), 1e-5F);
    }

    @Test
    void pitchStaysWithinMinecraftsRange() {
        ItemStack fork = new ItemStack(MetricaItems.TUNING_FORK);
        // Out-of-range pitch is clamped to 0.5 below and 2.0 above.
        TuningForkItem.handleScroll(fork, -0.7F);
        assertEquals(0.5F, TuningForkItem.getPitch(fork));
        TuningForkItem.handleScroll(fork, 3.0F);
        assertEquals(2.0F, TuningForkItem.getPitch(fork));
    }
}
