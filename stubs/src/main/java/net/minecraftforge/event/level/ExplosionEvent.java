// Host stand-in.
package net.minecraftforge.event.level;

import net.minecraft.world.level.Explosion;

public class ExplosionEvent {
    public static class Detonate extends net.minecraftforge.eventbus.api.Event {
        private final Explosion explosion;

        /**
         * Holds no level or affected entities, which Forge's event also provides.
         */
        public Detonate(Explosion explosion) { this.explosion = explosion; }
        public Explosion getExplosion() { return explosion; }
    }
}
