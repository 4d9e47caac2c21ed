// Host stand-in: Minecraft's player: permission level, creative flag, inventory, ender chest, effects.
package net.minecraft.world.entity.player;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public final int permissionLevel;
    public final boolean creative;
    private final Inventory inventory = new Inventory();
    private final SimpleContainer enderChest = new SimpleContainer(27);
    /** Each effect with its remaining ticks. */
    public final Map<MobEffect, Integer> effects = new LinkedHashMap<>();
    /** The open menu; the inventory's, with id 0, when none is open. */
    public AbstractContainerMenu f_36096_ = new AbstractContainerMenu(0);

    public Player(Level level, String name, int permissionLevel, boolean creative) {
        super(level, name);
        this.permissionLevel = permissionLevel;
        this.creative = creative;
    }

    public boolean m_36337_() {
        return permissionLevel >= 2 && creative;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public SimpleContainer m_36327_() {
        return enderChest;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    /** The longer of the two durations stays. */
    public void m_7292_(MobEffectInstance effect) {
        effects.merge(effect.effect(), effect.duration(), Math::max);
    }
}
