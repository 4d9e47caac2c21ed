// Host stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class LivingEvent extends net.minecraftforge.eventbus.api.Event {
    private final Entity entity;
    private final DamageSource source;

    public LivingEvent(Entity entity, DamageSource source) { this.entity = entity; this.source = source; }
    public Entity getEntity() { return entity; }
    /**
     * Forge's own LivingEvent has no source; its attack, hurt and damage events carry it.
     */
    public DamageSource getSource() { return source; }
}
