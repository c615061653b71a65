/*
 * Builds one styled tooltip line for the Tough As Nails temperature level at the client player's
 * block position. Each level gets its own translation key, an optional symbol and a colour.
 */
package xox.labvorty.metrica.items.tough_as_nails;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

import toughasnails.api.temperature.TemperatureHelper;
import toughasnails.api.temperature.TemperatureLevel;

public class ToughAsNailsTooltipData {
    public static Component getData() {
        Minecraft minecraft = Minecraft.getInstance();
        // Uses the client's current level and player, so both must be present; the position comes
        // from the player's integer block coordinates.
        TemperatureLevel temperatureLevel = TemperatureHelper.getTemperatureAtPos(minecraft.level, new BlockPos(minecraft.player.getBlockX(), minecraft.player.getBlockY(), minecraft.player.getBlockZ()));

        // These defaults (neutral text, empty symbol, gray) apply to NEUTRAL and to any level the
        // switch does not list.
        Component temperature = Component.translatable("metrica.tan_thermometer.neutral");
        String symbol = "";
        ChatFormatting chatFormatting = ChatFormatting.GRAY;

        switch (temperatureLevel) {
            case HOT:
                temperature = Component.translatable("metrica.tan_thermometer.hot");
                symbol = "\uD83D\uDD25"; // Fire emoji
                chatFormatting = ChatFormatting.GOLD;
                break;
            case WARM:
                temperature = Component.translatable("metrica.tan_thermometer.warm");
                symbol = "\uD83D\uDD25"; // Fire emoji
                chatFormatting = ChatFormatting.GOLD;
                break;
            case NEUTRAL:
                temperature = Component.translatable("metrica.tan_thermometer.neutral");
                break;
            case COLD:
                temperature = Component.translatable("metrica.tan_thermometer.cold");
                symbol = "\u2744"; // Snowflake emoji
                chatFormatting = ChatFormatting.AQUA;
                break;
            case ICY:
                temperature = Component.translatable("metrica.tan_thermometer.icy");
                symbol = "\u2744"; // Snowflake emoji
                chatFormatting = ChatFormatting.AQUA;
                break;
        }

        // The tooltip key gets the symbol and the already-resolved level text as plain string
        // arguments, and the chosen colour styles the whole line. HOT and WARM share gold; COLD
        // and ICY share aqua.
        return Component.translatable("metrica.tan_thermometer.tooltip", symbol, temperature.getString()).withStyle(chatFormatting);
    }
}
