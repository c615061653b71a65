/*
 * Holds the block register for the "metrica" namespace with a single entry, the oscilloscope,
 * whose id path MetricaItems reuses for the matching block item.
 */
package xox.labvorty.metrica.init;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import xox.labvorty.metrica.blocks.OscilloscopeBlock;

public class MetricaBlocks {
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.createBlocks("metrica");
	
	public static final DeferredHolder<Block, OscilloscopeBlock> OSCILLOSCOPE =
			BLOCKS.register("oscilloscope", OscilloscopeBlock::new);
}
