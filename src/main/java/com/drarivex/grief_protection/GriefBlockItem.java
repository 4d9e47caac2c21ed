package com.drarivex.grief_protection;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

/**
 * The item of the protector block; placing it places the block.
 */
public class GriefBlockItem extends BlockItem {
    public GriefBlockItem(Block block, Properties properties) {
        super(block, properties);
    }
}
