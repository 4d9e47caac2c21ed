// Host stand-in: slots 0-8 are the hotbar; an ender chest is one of 27 slots.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] items;
    public int f_35977_;

    public Inventory(int size) { items = new ItemStack[size]; Arrays.fill(items, ItemStack.f_41583_); }

    public int m_6643_() { return items.length; }
    public ItemStack m_8020_(int slot) { return items[slot]; }
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }

    @Override
    public String toString() {
        StringJoiner out = new StringJoiner(", ", "[", "]");
        for (int i = 0; i < items.length; i++) if (!items[i].m_41619_()) out.add(i + ": " + items[i]);
        return out.toString();
    }
}
