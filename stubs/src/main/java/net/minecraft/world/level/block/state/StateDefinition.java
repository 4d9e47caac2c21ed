// Host stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class StateDefinition {
    public static class Builder<O, S> {
        /** Each property with its first value: the first state's. */
        public final Map<Object, Object> values = new LinkedHashMap<>();

        public Builder<O, S> m_61104_(EnumProperty<?>... added) {
            for (EnumProperty<?> property : added) values.put(property, property.values.get(0));
            return this;
        }
    }
}
