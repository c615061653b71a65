/*
 * Client-only listener that, when menu screens are registered, binds the oscilloscope menu type to
 * the screen that opens for it.
 */
package xox.labvorty.metrica.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import xox.labvorty.metrica.gui.screen.OscilloscopeScreen;

@EventBusSubscriber(value = Dist.CLIENT)
public class MetricaScreens {
    @SubscribeEvent
    public static void registerScreens(final RegisterMenuScreensEvent event) {
        // The menu is fetched through get() here, at event time, after the registry holding it has
        // been filled.
        event.register(MetricaMenus.OSCILLOSCOPE_MENU.get(), OscilloscopeScreen::new);
    }
}
