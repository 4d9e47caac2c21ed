// Host stand-in.
package net.minecraftforge.event.level;

import net.minecraft.world.entity.Entity;

public class BlockEvent {
    public static class EntityPlaceEvent extends net.minecraftforge.eventbus.api.Event {
        private final Entity entity;

        /**
         * Carries only the entity, while Forge also gives the placed block and its position.
         */
        public EntityPlaceEvent(Entity entity) { this.entity = entity; }
        public Entity getEntity() { return entity; }
    }
}
