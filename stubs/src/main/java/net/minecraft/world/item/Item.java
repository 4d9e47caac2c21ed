// Host stand-in.
package net.minecraft.world.item;

public class Item {
    /**
     * Ignores the properties, which the game reads.
     */
    public Item(Properties properties) {
    }

    public ItemStack m_7968_() { return new ItemStack(this, 1); }

    public static class Properties {
    }
}
