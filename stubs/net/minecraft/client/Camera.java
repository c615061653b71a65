// Stand-in for Minecraft 1.21.1's Camera.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Always the local player's eye position, unlike Minecraft, whose camera follows its own entity.
 */
public class Camera {
    public Vec3 getPosition() {
        Entity entity = Minecraft.getInstance().player;
        return new Vec3(entity.getX(), entity.getEyeY(), entity.getZ());
    }
}
