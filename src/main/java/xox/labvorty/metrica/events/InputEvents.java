/*
 * On the client, crouch-scrolling with a tuning fork in the main hand is turned into a
 * ScrollPacket for the server, and the scroll event is cancelled so the hotbar selection stays
 * put.
 */
package xox.labvorty.metrica.events;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import xox.labvorty.metrica.data.packets.ScrollPacket;
import xox.labvorty.metrica.items.sound.tuning_fork.TuningForkItem;

@EventBusSubscriber(value = Dist.CLIENT)
public class InputEvents {
	@SubscribeEvent
	public static void inputScroll(InputEvent.MouseScrollingEvent event) {
		Minecraft minecraft = Minecraft.getInstance();
		Player player = minecraft.player;
		
		// Both conditions must hold; otherwise the method returns early and the scroll behaves
		// normally.
		if (!player.isCrouching() || !(player.getMainHandItem().getItem() instanceof TuningForkItem tuningForkItem))	return;
		
		double delta = event.getScrollDeltaY();
		boolean cooldown = player.getCooldowns().isOnCooldown(tuningForkItem);
		
		if (!cooldown) {
			// One wheel notch of 1.0 becomes 0.1 after scaling; during the fork's cooldown nothing
			// is sent, but the scroll is still cancelled below.
			PacketDistributor.sendToServer(new ScrollPacket((float) (delta * 0.1f)));
		}
		event.setCanceled(true);
	}
}
