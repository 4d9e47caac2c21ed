// Host stand-in.
package net.minecraftforge.event.entity.living;

public class LivingDamageEvent extends LivingEvent {
    /**
     * No damage amount here, unlike Forge, where the event carries one.
     */
    public LivingDamageEvent(net.minecraft.world.entity.Entity entity, net.minecraft.world.damagesource.DamageSource source) { super(entity, source); }
}
