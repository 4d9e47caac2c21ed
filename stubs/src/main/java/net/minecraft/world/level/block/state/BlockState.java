// Host stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraftforge.registries.ForgeRegistries;

public record BlockState(Block getBlock, Map<Object, Object> values) {
    public <T> T m_61143_(EnumProperty<T> property) { return (T) values.get(property); }

    /**
     * Builds a new state each call; Minecraft returns one shared instance per combination of
     * values.
     */
    public <T> BlockState m_61124_(EnumProperty<T> property, T value) {
        Map<Object, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }

    public <T> BlockState m_61122_(EnumProperty<T> property) {
        List<T> all = property.values;
        return m_61124_(property, all.get((all.indexOf(m_61143_(property)) + 1) % all.size()));
    }

    @Override
    public String toString() { return ForgeRegistries.BLOCKS.getKey(getBlock) + (values.isEmpty() ? "" : values.toString()); }
}
