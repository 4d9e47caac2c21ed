// Host stand-in: Minecraft's explosion, with the positions of the blocks it is to destroy.
package net.minecraft.world.level;

import java.util.List;
import net.minecraft.core.BlockPos;

public record Explosion(List<BlockPos> toBlow) {
    public void m_46080_() {
        toBlow.clear();
    }
}
