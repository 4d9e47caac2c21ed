// Host stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> extends net.minecraftforge.eventbus.api.Event {
    /** By name; the host posts each on the mod bus, in this order, for mods to fill. */
    public static final Map<String, ForgeRegistry<?>> ALL = new LinkedHashMap<>();
    public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public static <V> ForgeRegistry<V> of(String name) { return (ForgeRegistry<V>) ALL.computeIfAbsent(name, k -> new ForgeRegistry<>()); }

    public V getValue(ResourceLocation id) { return entries.get(id); }

    public ResourceLocation getKey(V value) {
        return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null);
    }
}
