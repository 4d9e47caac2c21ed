// Host stand-in: Forge's LivingAttackEvent, posted for the target of an attack.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class LivingAttackEvent extends LivingEvent {
    public LivingAttackEvent(Entity entity, DamageSource source) {
        super(entity, source);
    }
}
