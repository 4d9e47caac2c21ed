// Host stand-in: f_39959_ is the three-row chest.
package net.minecraft.world.inventory;

public class MenuType {
    public static final MenuType f_39959_ = new MenuType();
}
