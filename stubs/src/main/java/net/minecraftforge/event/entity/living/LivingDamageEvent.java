// Host stand-in: Forge's LivingDamageEvent, posted for the target of an attack.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class LivingDamageEvent extends LivingEvent {
    public LivingDamageEvent(Entity entity, DamageSource source) {
        super(entity, source);
    }
}
