/*
 * Tests how card items render in first and third person and through the custom shader render
 * types. A card is picked from the cards creative tab by index. A look frame then records each
 * buffer's render type and vertex count, which the assertions compare with the expected textures,
 * pip counts and rank text.
 */
package xox.labvorty.metrica;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.ShaderInstance;

import org.junit.jupiter.api.Test;

import xox.labvorty.metrica.renderer.shader.MetricaCustomShaders;

class CardRenderTest extends GameSession {
    @Test
    void pipsRankAndFaceFollowTheCard() {
        // The test expects tab index 6 to show rank "7" twice in colour 0xFFA44444.
        String frame = run("tab metrica:metrica_tab_cards 6", "look FIRST_PERSON_RIGHT_HAND");
        assertEquals(2, host.lastLook().texts().size());
        host.lastLook().texts().forEach(text -> {
            assertEquals("7", text.text());
            assertEquals(0xFFA44444, text.color());
        });
        // One box is 6 faces times 4 vertices, so 24 vertices means the face and shirt each drew
        // exactly one box.
        assertTrue(frame.contains("buffer RenderType[entity_translucent:metrica:textures/model/face_default.png]: 24 vertices"), frame);
        assertTrue(frame.contains("buffer RenderType[entity_translucent:metrica:textures/model/shirt_default.png]: 24 vertices"), frame);
        // Each pip is one box, so a seven must draw 7 * 24 = 168 vertices with the hearts texture.
        assertEquals(7 * 24, drawn("entity_translucent:metrica:textures/model/hearts_default.png").size());

        // Index 12 is expected to draw a dedicated face texture and no pips at all.
        frame = run("tab metrica:metrica_tab_cards 12", "look FIRST_PERSON_RIGHT_HAND");
        assertTrue(frame.contains("face_king_hearts_default.png]: 24 vertices"), frame);
        assertTrue(drawn("entity_translucent:metrica:textures/model/hearts_default.png").isEmpty());

        // In third person the same card draws only its face texture, with no rank text and no
        // pips.
        frame = run("tab metrica:metrica_tab_cards 6", "look THIRD_PERSON_RIGHT_HAND");
        assertTrue(frame.contains("face_default.png]: 24 vertices"), frame);
        assertTrue(host.lastLook().texts().isEmpty());
        assertTrue(drawn("entity_translucent:metrica:textures/model/hearts_default.png").isEmpty());
    }

    @Test
    void shaderCardsDrawFrontAndBackThroughTheirShader() {
        List<String> names = List.of("foil_hue_translucent", "foil_translucent", "true_negative_translucent", "negative_translucent");
        List<ShaderInstance> shaders = List.of(MetricaCustomShaders.FOIL_HUE_TRANSLUCENT, MetricaCustomShaders.FOIL_TRANSLUCENT,
                MetricaCustomShaders.TRUE_NEGATIVE_TRANSLUCENT, MetricaCustomShaders.NEGATIVE_TRANSLUCENT);
        // A tick runs first, so a camera position exists when the foil shader is fetched.
        run("tick");
        for (int i = 0; i < 4; i++) {
            // The indices are 1 + 330 * (i + 1), giving 331, 661, 991 and 1321. Each is expected
            // to be a card of the matching shader kind in the listed order.
            run("tab metrica:metrica_tab_cards " + (1 + 55 * 6 * (i + 1)), "look");
            List<RenderType> types = List.copyOf(host.lastLook().buffers().types());
            // A shader card must draw exactly three buffers. Each must use that shader's render
            // type and the very same ShaderInstance object.
            assertEquals(3, types.size());
            for (RenderType type : types) {
                assertTrue(type.toString().startsWith("RenderType[" + names.get(i) + ":"), type.toString());
                assertSame(shaders.get(i), type.shader().get());
            }
        }
        // Checks that the foil shader's CamPos uniform holds the camera position, within 1e-4.
        assertArrayEquals(new float[] {0.5F, 66.62F, 0.5F}, MetricaCustomShaders.FOIL_TRANSLUCENT.safeGetUniform("CamPos").values(), 1e-4F);
    }
}
