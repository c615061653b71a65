/*
 * Sets up custom client rendering in three handlers, each run when its registration event fires.
 * They register model layer definitions for the watch, thermometer and card models. They attach
 * custom item renderers to the watch, stopwatch, card and any loaded thermometer. They also give
 * the dice a colour tint taken from their dye.
 */
package xox.labvorty.metrica.init;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.component.DyedItemColor;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

import xox.labvorty.metrica.model.CardModel;
import xox.labvorty.metrica.model.ThermometerModel;
import xox.labvorty.metrica.model.WatchModel;
import xox.labvorty.metrica.renderer.CardRenderer;
import xox.labvorty.metrica.renderer.ColdSweatThermometerRenderer;
import xox.labvorty.metrica.renderer.StopwatchRenderer;
import xox.labvorty.metrica.renderer.ToughAsNailsThermometerRenderer;
import xox.labvorty.metrica.renderer.WatchRenderer;

@EventBusSubscriber(value = Dist.CLIENT)
public class MetricaRenderers {
	@SubscribeEvent
	public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each model's layer location gets the function that builds its body layer; a layer
		// location with no definition registered here cannot be built into a model.
		event.registerLayerDefinition(WatchModel.LAYER_LOCATION, WatchModel::createBodyLayer);
		event.registerLayerDefinition(ThermometerModel.LAYER_LOCATION, ThermometerModel::createBodyLayer);
		event.registerLayerDefinition(CardModel.LAYER_LOCATION, CardModel::createBodyLayer);
	}
	
	@SubscribeEvent
	public static void registerItemRenderers(RegisterClientExtensionsEvent event) {
		// Each anonymous extension builds a new renderer from the Minecraft instance at the moment
		// getCustomRenderer is called, not when the extension is registered. The renderer receives
		// the block entity render dispatcher and the entity model set.
		event.registerItem(new IClientItemExtensions() {
			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return new WatchRenderer(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
			}
		}, MetricaItems.WATCH.get());
		
		event.registerItem(new IClientItemExtensions() {
			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return new StopwatchRenderer(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
			}
		}, MetricaItems.STOPWATCH.get());
		
		event.registerItem(new IClientItemExtensions() {
			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return new CardRenderer(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
			}
		}, MetricaItems.CARD.get());
		
		// Skipped when Cold Sweat is absent, because the holder is null then and get() would fail.
		if (MetricaItems.COLD_SWEAT_THERMOMETER != null) {
			event.registerItem(new IClientItemExtensions() {
				@Override
				public BlockEntityWithoutLevelRenderer getCustomRenderer() {
					return new ColdSweatThermometerRenderer(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
				}
			}, MetricaItems.COLD_SWEAT_THERMOMETER.get());
		}
		
		// The same guard for the Tough As Nails thermometer.
		if (MetricaItems.TOUGH_AS_NAILS_THERMOMETER != null){
			event.registerItem(new IClientItemExtensions() {
				@Override
				public BlockEntityWithoutLevelRenderer getCustomRenderer() {
					return new ToughAsNailsThermometerRenderer(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
				}
			}, MetricaItems.TOUGH_AS_NAILS_THERMOMETER.get());
		}
	}
	
	@SubscribeEvent
	public static void registerColorHandlers(RegisterColorHandlersEvent.Item event) {
		// Returns the stack's dyed colour, or -1 (white in ARGB, which leaves the texture
		// unchanged) when the stack is undyed. The tint index is ignored, so every tinted layer
		// gets the same colour.
		event.register((itemStack, tintIndex) -> DyedItemColor.getOrDefault(itemStack, -1),
				MetricaItems.D2.get(),
				MetricaItems.D4.get(),
				MetricaItems.D6.get(),
				MetricaItems.D8.get(),
				MetricaItems.D10.get(),
				MetricaItems.D12.get(),
				MetricaItems.D20.get(),
				MetricaItems.D100.get()
		);
	}
}
