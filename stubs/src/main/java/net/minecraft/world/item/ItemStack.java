// Host stand-in.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public record ItemStack(Item m_41720_, int count) {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    /**
     * Empty on a null item or a count of zero or less; the game also counts air as empty.
     */
    public boolean m_41619_() { return m_41720_ == null || count <= 0; }

    @Override
    public String toString() { return m_41619_() ? "empty" : count + " " + ForgeRegistries.ITEMS.getKey(m_41720_); }
}
