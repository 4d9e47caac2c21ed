// Host stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
    private final String shown;

    /**
     * Ignores the menu type and player inventory and adds no slots, unlike the game.
     */
    public ChestMenu(MenuType type, int containerId, Inventory playerInventory, Inventory container, int rows) {
        super(containerId);
        shown = rows + " rows " + container;
    }

    @Override
    public String toString() { return shown; }
}
