/*
 * Adds nothing to BlockItem: the constructor passes the block and its properties straight through.
 */
package com.drarivex.grief_protection;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

/**
 * The protector block's item.
 */
public class GriefBlockItem extends BlockItem {
    public GriefBlockItem(Block block, Properties properties) {
        super(block, properties);
    }
}
