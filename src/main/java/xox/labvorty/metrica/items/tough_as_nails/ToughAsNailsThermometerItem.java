/*
 * A single-stack item whose tooltip gains a temperature line from ToughAsNailsTooltipData, but
 * only on the client. It also has a static helper that turns the Tough As Nails temperature level
 * at a position into a 0 to 1 value and eases a caller-held value toward it.
 */
package xox.labvorty.metrica.items.tough_as_nails;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;

import toughasnails.api.temperature.TemperatureHelper;
import toughasnails.api.temperature.TemperatureLevel;

public class ToughAsNailsThermometerItem extends Item {

    public ToughAsNailsThermometerItem() {
        super(new Properties().stacksTo(1));
    }

    @Override
    public void appendHoverText(ItemStack pStack, TooltipContext pContext, List<Component> pTooltipComponents, TooltipFlag pTooltipFlag) {
        super.appendHoverText(pStack, pContext, pTooltipComponents, pTooltipFlag);

        // The tooltip builder reads the client world and player, so it is called only on the
        // client distribution.
        if(FMLEnvironment.dist == Dist.CLIENT) {
            pTooltipComponents.add(ToughAsNailsTooltipData.getData());
        }
    }
    // 温度获取逻辑
    public static float getTemperature(Level level, BlockPos pos, float currentTemperature) {
        float target = toNormalized(TemperatureHelper.getTemperatureAtPos(level, pos));
        return smoothTo(currentTemperature, target);
    }

    // --- 工具：等级转 0~1，并做简单的平滑 ---
    private static float toNormalized(TemperatureLevel level) {
        // Divides the enum ordinal by 4, so ordinal 2 gives 0.5; the clamp holds any ordinal above
        // 4 at 1.
        return Mth.clamp(level.ordinal() / 4f, 0f, 1f);
    }

    private static float smoothTo(float current, float target) {
        // Moves 10% of the remaining gap per call: from 0 toward 1 it gives 0.1, then 0.19, so
        // repeated calls approach the target without jumping to it.
        return Mth.lerp(0.1f, current, target);
    }

}
