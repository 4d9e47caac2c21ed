// Host stand-in: Minecraft's context of a block placement.
package net.minecraft.world.item.context;

public class BlockPlaceContext {
}
