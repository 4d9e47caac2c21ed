// Host stand-in: Minecraft's view of blocks.
package net.minecraft.world.level;

public interface BlockGetter {
}
