/*
 * Tests die rolls and dye tinting through command-driven game sessions.
 */
package xox.labvorty.metrica;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class DiceTest extends GameSession {
    @Test
    void rollStaysWithinTheSides() {
        run("give metrica:d6");
        Set<Integer> rolls = new HashSet<>();
        // Over 100 rolls of a d6, the chance that some face never appears is about 6 * (5/6)^100,
        // roughly 7e-8. Seeing all six is therefore expected unless the roll range is wrong.
        for (int i = 0; i < 100; i++) {
            Matcher matcher = Pattern.compile("\\[message] You rolled (\\d+)").matcher(run("use"));
            assertTrue(matcher.find());
            rolls.add(Integer.parseInt(matcher.group(1)));
        }
        assertEquals(Set.of(1, 2, 3, 4, 5, 6), rolls);
    }

    @Test
    void dyedDieIsTintedAndOthersAreNot() {
        // The undyed d20 has tint 0xFFFFFFFF and becomes 0xFFFF0000 after dyeing with ff0000. A
        // watch is expected to refuse the dye.
        assertTrue(run("give metrica:d20", "look GUI").contains("tint 0xFFFFFFFF"));
        assertTrue(run("dye ff0000", "look GUI").contains("tint 0xFFFF0000"));
        assertTrue(run("give metrica:watch", "dye ff0000").contains("Cannot dye"));
    }
}
