// Host stand-in: Minecraft's player inventory; slots 0-8 are the hotbar.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
    /** The selected hotbar slot. */
    public int f_35977_;

    public Inventory() {
        super(36);
    }
}
