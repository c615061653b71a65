// Stand-in for Cold Sweat's API WorldHelper (the biome's base temperature, in MC units).
package com.momosoftworks.coldsweat.util.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class WorldHelper {
    public static double getTemperatureAt(Level level, BlockPos pos) {
        return level.getBiome(pos).value().getBaseTemperature();
    }
}
