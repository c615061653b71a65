/*
 * Single-stack thermometer item whose helper reads the Cold Sweat world temperature at a block
 * position and converts it from Temperature.Units.MC to Temperature.Units.C.
 */
package xox.labvorty.metrica.items.cold_sweat;

import com.momosoftworks.coldsweat.api.util.Temperature;
import com.momosoftworks.coldsweat.util.world.WorldHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ColdSweatThermometerItem extends Item {
    public ColdSweatThermometerItem() {
        super(new Properties().stacksTo(1));
    }

    public double getWorldTemperature(int x, int y, int z, Level level) {
        double temperature = WorldHelper.getTemperatureAt(level, new BlockPos(x, y, z));
        return Temperature.convert(temperature, Temperature.Units.MC, Temperature.Units.C, true);
    }
}
