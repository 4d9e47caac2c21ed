// Host stand-in: Minecraft's open container menu, with its id and state counter.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
    public final int f_38840_;
    private int stateId;

    public AbstractContainerMenu(int containerId) {
        this.f_38840_ = containerId;
    }

    public int m_182425_() {
        return ++stateId;
    }
}
