/*
 * Pocket watch item whose only setting limits its stacks to one.
 */
package xox.labvorty.metrica.items.time.pocket_watch;

import net.minecraft.world.item.Item;

public class WatchItem extends Item {
    public WatchItem() {
        super(new Item.Properties().stacksTo(1));
    }
}
