// Host stand-in: Minecraft's effect categories.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    HARMFUL
}
