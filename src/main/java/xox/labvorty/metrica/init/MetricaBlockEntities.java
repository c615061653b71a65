/*
 * Deferred registry for the mod's block entity types, holding the single oscilloscope type under
 * the "metrica" namespace.
 */
package xox.labvorty.metrica.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import xox.labvorty.metrica.blocks.entities.OscilloscopeBlockEntity;

public class MetricaBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
			DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "metrica");
	
	/**
	 * The block is looked up inside the supplier, so it is resolved only when registration runs
	 * rather than at class load. build(null) passes no data-fixer type.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<OscilloscopeBlockEntity>> OSCILLOSCOPE_BE =
			BLOCK_ENTITY_TYPES.register("oscilloscope",
					() -> BlockEntityType.Builder.of(OscilloscopeBlockEntity::new, MetricaBlocks.OSCILLOSCOPE.get()).build(null)
			);
}
