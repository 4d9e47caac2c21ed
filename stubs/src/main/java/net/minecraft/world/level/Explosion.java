// Host stand-in: the positions of the blocks that it is to destroy.
package net.minecraft.world.level;

public record Explosion(java.util.List<net.minecraft.core.BlockPos> toBlow) {
    public void m_46080_() { toBlow.clear(); }
}
