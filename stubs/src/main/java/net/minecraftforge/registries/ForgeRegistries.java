// Host stand-in: Forge's block and item registries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = ForgeRegistry.of(new ResourceKey<>("block"));
    public static final ForgeRegistry<Item> ITEMS = ForgeRegistry.of(new ResourceKey<>("item"));
}
