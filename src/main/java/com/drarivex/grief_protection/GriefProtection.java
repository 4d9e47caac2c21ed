/*
 * A marker mob effect whose presence EventRegistry checks for; m_6584_ returns true for any
 * duration and amplifier.
 */
package com.drarivex.grief_protection;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GriefProtection extends MobEffect {
    protected GriefProtection(MobEffectCategory mobEffectCategory, int color) {
        super(mobEffectCategory, color);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
