// Host stand-in: Forge's explosion events; Detonate is posted once the blocks to destroy are listed.
package net.minecraftforge.event.level;

import net.minecraft.world.level.Explosion;
import net.minecraftforge.eventbus.api.Event;

public class ExplosionEvent {
    public static class Detonate extends Event {
        private final Explosion explosion;

        public Detonate(Explosion explosion) {
            this.explosion = explosion;
        }

        public Explosion getExplosion() {
            return explosion;
        }
    }
}
