// Host stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public final int permissionLevel;
    public final boolean creative;
    private final Inventory inventory = new Inventory(36), enderChest = new Inventory(27);
    /**
     * Keeps one duration per effect, where Minecraft's living entities keep the whole
     * MobEffectInstance for each effect.
     */
    public final Map<MobEffect, Integer> effects = new LinkedHashMap<>();
    public AbstractContainerMenu f_36096_ = new AbstractContainerMenu(0);

    public Player(Level level, String name, int permissionLevel, boolean creative) {
        super(level, name);
        this.permissionLevel = permissionLevel;
        this.creative = creative;
    }

    public boolean m_36337_() { return permissionLevel >= 2 && creative; }
    public Inventory m_150109_() { return inventory; }
    public Inventory m_36327_() { return enderChest; }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public void m_7292_(MobEffectInstance effect) { effects.merge(effect.effect(), effect.duration(), Math::max); }
}
