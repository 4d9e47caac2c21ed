// Host stand-in: Forge's LivingHurtEvent, posted for the target of an attack.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class LivingHurtEvent extends LivingEvent {
    public LivingHurtEvent(Entity entity, DamageSource source) {
        super(entity, source);
    }
}
