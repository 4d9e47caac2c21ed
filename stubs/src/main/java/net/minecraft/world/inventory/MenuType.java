// Host stand-in.
package net.minecraft.world.inventory;

public class MenuType {
    public static final MenuType f_39959_ = new MenuType();
}
