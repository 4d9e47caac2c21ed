// Host stand-in.
package net.minecraft.world.level;

public record Explosion(java.util.List<net.minecraft.core.BlockPos> toBlow) {
    public void m_46080_() { toBlow.clear(); }
}
