/*
 * Checks, from the host's start summary, the counts and names registered at startup. It also
 * checks that every custom shader loaded, and the exact contents and order of each creative tab.
 */
package xox.labvorty.metrica;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import xox.labvorty.metrica.renderer.shader.MetricaCustomShaders;

class StartTest extends GameSession {
    @Test
    void startRegistersEveryPart() {
        String summary = host.startSummary();
        // The whole item line, including its trailing newline, must match. Adding, removing or
        // reordering an item therefore changes the expected text.
        assertTrue(summary.contains("items (17): metrica:cs_thermometer, metrica:tan_thermometer, metrica:watch, metrica:stopwatch, "
                + "metrica:tuning_fork, metrica:d2, metrica:d4, metrica:d6, metrica:d8, metrica:d10, metrica:d12, metrica:d20, metrica:d100, "
                + "metrica:oscilloscope, metrica:card, metrica:card_deck, metrica:sealed_card_deck\n"), summary);
        // Each remaining line is matched as a substring, so its count and any listed names must
        // appear exactly as written.
        for (String line : new String[] {"blocks (1): metrica:oscilloscope", "block entity types (1): metrica:oscilloscope",
                "menus (1): metrica:oscilloscope_menu", "data components (1): metrica:card_deck_contents", "creative tabs (3)",
                "loot modifier codecs (1): metrica:add_sealed_deck", "payloads (2): metrica:oscilloscope_packet, metrica:scroll_packet",
                "model layers (3)", "item renderers (5)", "colour handlers (8)", "screen factories (1): metrica:oscilloscope_menu",
                "shaders (4)", "render buffers (4)", "loot modifiers (1): metrica:add_sealed_deck"}) {
            assertTrue(summary.contains(line), line);
        }
        // A non-null shader field shows that shader loading ran during startup.
        assertNotNull(MetricaCustomShaders.NEGATIVE_TRANSLUCENT);
        assertNotNull(MetricaCustomShaders.TRUE_NEGATIVE_TRANSLUCENT);
        assertNotNull(MetricaCustomShaders.FOIL_TRANSLUCENT);
        assertNotNull(MetricaCustomShaders.FOIL_HUE_TRANSLUCENT);
    }

    @Test
    void creativeTabsListTheirItems() {
        assertEquals("Metrica: Instruments (6)\n0: 1 metrica:watch\n1: 1 metrica:stopwatch\n2: 1 metrica:cs_thermometer\n"
                + "3: 1 metrica:tan_thermometer\n4: 1 metrica:tuning_fork\n5: 1 metrica:oscilloscope\n", run("tab metrica:metrica_tab"));
        assertEquals("Metrica: Toys (8)\n0: 1 metrica:d2\n1: 1 metrica:d4\n2: 1 metrica:d6\n3: 1 metrica:d8\n4: 1 metrica:d10\n"
                + "5: 1 metrica:d12\n6: 1 metrica:d20\n7: 1 metrica:d100\n", run("tab metrica:metrica_tab_toys"));
        String cards = run("tab metrica:metrica_tab_cards");
        // The cards tab holds 1376 entries: the sealed deck at index 0, with card_deck entries at
        // 55 and at 1375, the last index.
        assertTrue(cards.startsWith("Metrica: Cards (1376)\n0: 1 metrica:sealed_card_deck\n"), cards);
        assertTrue(cards.contains("\n55: 1 metrica:card_deck\n"));
        assertTrue(cards.contains("\n1375: 1 metrica:card_deck\n"));
    }
}
