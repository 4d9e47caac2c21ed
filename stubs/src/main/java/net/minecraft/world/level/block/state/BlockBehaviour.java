// Host stand-in.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
    public static class Properties {
        public float destroyTime;

        public static Properties m_284310_() { return new Properties(); }
        /**
         * explosionResistance is ignored and only destroyTime kept; Minecraft's properties keep
         * both.
         */
        public Properties m_60913_(float destroyTime, float explosionResistance) { this.destroyTime = destroyTime; return this; }
        public Properties m_222994_() { return this; }
        public Properties m_60955_() { return this; }
        public Properties m_246721_() { return this; }
        public Properties m_278166_(net.minecraft.world.level.material.PushReaction reaction) { return this; }
    }
}
