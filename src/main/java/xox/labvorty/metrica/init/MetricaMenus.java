/*
 * Registers the oscilloscope menu type. IMenuTypeExtension.create makes the client-side factory
 * receive the extra-data buffer, and OscilloscopeMenu reads the block position from that buffer.
 */
package xox.labvorty.metrica.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import xox.labvorty.metrica.gui.menu.OscilloscopeMenu;

public class MetricaMenus {
	public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(BuiltInRegistries.MENU, "metrica");
	
	public static final DeferredHolder<MenuType<?>, MenuType<OscilloscopeMenu>> OSCILLOSCOPE_MENU =
			MENUS.register("oscilloscope_menu",
					() -> IMenuTypeExtension.create(OscilloscopeMenu::new)
			);
}
