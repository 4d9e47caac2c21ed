// Host stand-in.
package net.minecraftforge.registries;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = ForgeRegistry.of("block");
    public static final ForgeRegistry<Item> ITEMS = ForgeRegistry.of("item");
}
