// Host stand-in: Minecraft's chest menu over a container.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
    private final SimpleContainer container;
    private final int rows;

    public ChestMenu(MenuType type, int containerId, Inventory playerInventory, SimpleContainer container, int rows) {
        super(containerId);
        this.container = container;
        this.rows = rows;
    }

    @Override
    public String toString() {
        return rows + " rows " + container;
    }
}
