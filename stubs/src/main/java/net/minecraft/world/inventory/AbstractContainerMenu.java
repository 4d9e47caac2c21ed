// Host stand-in.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
    public final int f_38840_;
    private int stateId;

    public AbstractContainerMenu(int containerId) { f_38840_ = containerId; }

    /**
     * Never wraps, unlike the game, which keeps the id within 15 bits.
     */
    public int m_182425_() { return ++stateId; }
}
