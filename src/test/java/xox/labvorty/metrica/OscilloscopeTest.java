/*
 * Opens an oscilloscope block through the session commands and checks its screen and block entity.
 * It covers the sine, cosine and redstone switches, the knob steps and bounds, the server's
 * handling of update packets, the 21-entry signal history, and saving and loading. The helpers
 * place and power a block and open its screen. They turn offsets inside the 350 by 200 screen into
 * absolute mouse positions. They find each plotted dot by averaging the four vertices of its quad
 * in the GUI buffer drawn by the last look.
 */
package xox.labvorty.metrica;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource.BufferSource.Vertex;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.Test;

import xox.labvorty.metrica.blocks.entities.OscilloscopeBlockEntity;
import xox.labvorty.metrica.data.packets.OscilloscopeDataUpdatePacket;
import xox.labvorty.metrica.gui.screen.OscilloscopeScreen;

class OscilloscopeTest extends GameSession {
    private OscilloscopeScreen screen;

    /**
     * Gives, places and powers the block at strength 15, then ticks 30 times before opening it, so
     * the history is already full of 15s. Each test passes its own x so blocks never share a
     * position.
     */
    private OscilloscopeBlockEntity open(int x) {
        run("give metrica:oscilloscope", "place " + x + " 64 0", "power " + x + " 64 0 15", "tick 30", "useon " + x + " 64 0");
        screen = (OscilloscopeScreen) host.minecraft().screen;
        return (OscilloscopeBlockEntity) host.level().getBlockEntity(new BlockPos(x, 64, 0));
    }

    /**
     * The screen is centred in the window. With a window 1000 wide, the left edge is (1000 - 350)
     * / 2 = 325, so at(265, 45) moves the mouse to x 590.
     */
    private String at(int x, int y) {
        return "mouse " + ((screen.width - 350) / 2 + x) + " " + ((screen.height - 200) / 2 + y);
    }

    /**
     * Dot index i owns vertices 4i to 4i+3. Its centre is their mean, compared against the
     * screen-relative point within 0.01.
     */
    private void assertDotsAt(float x, float y, List<Vertex> vertices, int index) {
        float centerX = 0;
        float centerY = 0;
        for (Vertex vertex : vertices.subList(index * 4, index * 4 + 4)) {
            centerX += vertex.x() / 4;
            centerY += vertex.y() / 4;
        }
        assertEquals((screen.width - 350) / 2 + x, centerX, 0.01F);
        assertEquals((screen.height - 200) / 2 + y, centerY, 0.01F);
    }

    @Test
    void sineSwitchReachesTheBlockAndDrawsTheWave() {
        OscilloscopeBlockEntity entity = open(0);
        int[] readings = new int[21];
        Arrays.fill(readings, 15);
        assertArrayEquals(readings, screen.getMenu().signalHistory);

        String frame = run(at(265, 45), "click", "look");
        assertTrue(entity.sinMode());
        assertTrue(frame.contains("blit metrica:textures/screen/bulb_on.png"), frame);
        assertTrue(frame.contains(": Sine wave: On"), frame);

        // Twenty ticks after the switch give 20 dots of four vertices each, 80 in all.
        run("tick 20", "look");
        List<Vertex> dots = drawn("gui");
        assertEquals(80, dots.size());
        for (int i = 0; i < 20; i++) {
            // Dot i is at t = (i+1) * 0.1. x moves right from 21 by t, and y is 87 plus 10 times
            // the sine of t read as degrees. For i = 0 this gives x 21.1 and y about 87.017.
            float t = (i + 1) * 0.1F;
            assertDotsAt(21 + t, 87 + (float) (10 * Math.sin(Math.toRadians(t))), dots, i);
        }
    }

    @Test
    void sineAndCosineTogetherDrawTheLissajousFigure() {
        open(2);
        // Clicks the sine switch at (265, 45) and the cosine switch at (265, 74). Fifty ticks then
        // give 50 dots, or 200 vertices.
        run(at(265, 45), "click", at(265, 74), "click", "tick 50", "look");
        List<Vertex> dots = drawn("gui");
        assertEquals(200, dots.size());
        for (int i = 0; i < 50; i++) {
            // With both switches on, x is 126 + 10cos(t) and y is 87 + 10sin(t), where t is (i+1)
            // * 0.1 degrees in radians. The dots trace an arc about the point (126, 87).
            double t = Math.toRadians((i + 1) * 0.1);
            assertDotsAt(126 + (float) (10 * Math.cos(t)), 87 + (float) (10 * Math.sin(t)), dots, i);
        }
    }

    @Test
    void redstoneSwitchPlotsTheReadings() {
        OscilloscopeBlockEntity entity = open(4);
        // In redstone mode with power 15, every one of the five dots sits at y 87 + 50, and x
        // steps by 0.1 per tick.
        run(at(262, 20), "click", "tick 5", "look");
        assertTrue(entity.isRedstoneMode());
        List<Vertex> dots = drawn("gui");
        assertEquals(20, dots.size());
        for (int i = 0; i < 5; i++) {
            assertDotsAt(21 + (i + 1) * 0.1F, 87 + 50, dots, i);
        }
    }

    @Test
    void knobsTurnByTheirStepsWithinTheirBounds() {
        OscilloscopeBlockEntity entity = open(6);
        // Unshifted, the sine knobs step by 0.1: up to 1.1 and down to 0.9. With shift held, the
        // cosine knobs step by 0.01: 1.01 and 0.99.
        run(at(298, 44), "scroll 1", at(327, 44), "scroll -1", at(298, 73), "shift on", "scroll 1", at(327, 73), "scroll -1");
        assertEquals(1.1F, entity.getSinXmod(), 1e-5F);
        assertEquals(0.9F, entity.getSinYmod(), 1e-5F);
        assertEquals(1.01F, entity.getCosXmod(), 1e-5F);
        assertEquals(0.99F, entity.getCosYmod(), 1e-5F);

        run(at(272, 116), "scroll 1", "shift off", "scroll 1");
        assertEquals(7, entity.getSpeed());
        // Two unshifted notches down bring the speed from 7 to 1.
        run("scroll -1", "scroll -1");
        assertEquals(1, entity.getSpeed());
        // Six hundred single notches push the speed against its upper bound, which holds it at
        // 3000.
        for (int i = 0; i < 600; i++) {
            host.run("scroll 1");
        }
        assertEquals(3000, entity.getSpeed());
    }

    @Test
    void serverRefusesFarUpdatesAndKeepsTheSpeedInBounds() {
        OscilloscopeBlockEntity far = open(20);
        // This packet is for the block at x 20, far from the player at 0.5 65 0.5, so the server
        // ignores it and sine mode stays off.
        PacketDistributor.sendToServer(new OscilloscopeDataUpdatePacket(far.getBlockPos(), true, true, true, 5, 2, 2, 2, 2));
        assertFalse(far.sinMode());
        OscilloscopeBlockEntity near = open(1);
        // A speed of 1 << 30 from a nearby block is clamped to 3000.
        PacketDistributor.sendToServer(new OscilloscopeDataUpdatePacket(near.getBlockPos(), false, false, false, 1 << 30, 1, 1, 1, 1));
        assertEquals(3000, near.getSpeed());
    }

    @Test
    void historyKeepsTheLatest21Readings() {
        OscilloscopeBlockEntity entity = open(8);
        int[] expected = new int[21];
        // After 30 readings, only the last 21 (i = 9 to 29) remain, oldest first. So expected[0]
        // is 9 and expected[20] is 29 % 16 = 13.
        for (int i = 0; i < 30; i++) {
            run("power 8 64 0 " + i % 16, "tick");
            if (i >= 9) {
                expected[i - 9] = i % 16;
            }
        }
        assertArrayEquals(expected, entity.getSignalHistory());
    }

    @Test
    void fieldsSurviveSaveAndLoad() {
        OscilloscopeBlockEntity entity = open(10);
        entity.setRedstoneMode(true);
        entity.setCosMode(true);
        entity.setSpeed(42);
        entity.setSinYmod(2.5F);
        // Loads the saved tag into a fresh entity at the same position, then checks that the
        // flags, speed, a knob value and the history survive.
        CompoundTag tag = entity.saveWithFullMetadata(host.level().registryAccess());

        OscilloscopeBlockEntity loaded = new OscilloscopeBlockEntity(entity.getBlockPos(), entity.getBlockState());
        loaded.loadWithComponents(tag, host.level().registryAccess());
        assertTrue(loaded.isRedstoneMode() && loaded.cosMode() && !loaded.sinMode());
        assertEquals(42, loaded.getSpeed());
        assertEquals(2.5F, loaded.getSinYmod());
        assertArrayEquals(entity.getSignalHistory(), loaded.getSignalHistory());
    }
}
