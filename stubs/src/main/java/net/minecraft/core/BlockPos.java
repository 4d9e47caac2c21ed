// Host stand-in.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    /**
     * Prints x y z, whereas Minecraft prints BlockPos{x=..., y=..., z=...}.
     */
    @Override
    public String toString() { return x + " " + y + " " + z; }
}
