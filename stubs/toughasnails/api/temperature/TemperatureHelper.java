// Stand-in for Tough As Nails' API TemperatureHelper (the level from the biome's base temperature).
package toughasnails.api.temperature;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class TemperatureHelper {
    public static final float ICY_BELOW = 0.0F;
    public static final float COLD_BELOW = 0.3F;
    public static final float NEUTRAL_BELOW = 1.0F;
    public static final float WARM_BELOW = 1.5F;

    public static TemperatureLevel getTemperatureAtPos(Level level, BlockPos pos) {
        // Tough As Nails also applies position modifiers, such as nearby heat sources, which this
        // stub leaves out.
        float temperature = level.getBiome(pos).value().getBaseTemperature();
        if (temperature < ICY_BELOW) {
            return TemperatureLevel.ICY;
        }
        if (temperature < COLD_BELOW) {
            return TemperatureLevel.COLD;
        }
        if (temperature < NEUTRAL_BELOW) {
            return TemperatureLevel.NEUTRAL;
        }
        return temperature < WARM_BELOW ? TemperatureLevel.WARM : TemperatureLevel.HOT;
    }
}
