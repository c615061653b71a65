/*
 * Base class for the tests: boots a host for each test instance, resets player state before each
 * test, and runs text commands whose output the tests parse.
 */
package xox.labvorty.metrica;

import host.Host;

import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeEach;

abstract class GameSession {
    protected final Host host = Host.boot();

    @BeforeEach
    void resetPlayer() {
        // Closes any menu and resets sneak, shift, mouse, time and temperature, then empties the
        // inventory, so state from one test does not leak into the next.
        run("close", "sneak off", "shift off", "mouse 0 0", "time 0", "temp 0.8");
        host.player().getInventory().clearContent();
    }

    protected String run(String... commands) {
        StringBuilder out = new StringBuilder();
        for (String command : commands) {
            // Outputs are joined in command order, so a check on the result can match text
            // produced by any of the commands.
            out.append(host.run(command));
        }
        return out.toString();
    }

    protected ItemStack held() {
        return host.player().getMainHandItem();
    }

    /**
     * Returns the vertices of the first buffer whose render type name starts with the prefix, or
     * an empty list when no such buffer was drawn.
     */
    protected List<MultiBufferSource.BufferSource.Vertex> drawn(String renderTypeName) {
        MultiBufferSource.BufferSource buffers = host.lastLook().buffers();
        for (RenderType type : buffers.types()) {
            if (type.toString().startsWith("RenderType[" + renderTypeName)) {
                return buffers.vertices(type);
            }
        }
        return List.of();
    }
}
