// Host stand-in.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.stream.IntStream;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] items;
    public int f_35977_;

    /**
     * Takes a slot count, unlike the game's inventory, which is built from its player with a fixed
     * layout.
     */
    public Inventory(int size) { items = new ItemStack[size]; Arrays.fill(items, ItemStack.f_41583_); }

    public int m_6643_() { return items.length; }
    public ItemStack m_8020_(int slot) { return items[slot]; }
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }

    @Override
    public String toString() { return IntStream.range(0, items.length).filter(i -> !items[i].m_41619_()).mapToObj(i -> i + ": " + items[i]).toList().toString(); }
}
