// Host stand-in: entries made and registered when the host posts their registry on the bus.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<String, Map.Entry<RegistryObject<?>, Supplier<?>>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }

    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    public static <T> DeferredRegister<T> create(String registry, String modid) { return create(ForgeRegistry.<T>of(registry), modid); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        entries.put(name, Map.entry(object, supplier));
        return object;
    }

    @SuppressWarnings("unchecked")
    public void register(IEventBus bus) {
        bus.addListener((ForgeRegistry<?> posted) -> {
            if (posted == registry) entries.forEach((name, entry) -> {
                T value = (T) entry.getValue().get();
                registry.entries.put(new ResourceLocation(modid, name), value);
                ((RegistryObject<T>) entry.getKey()).value = value;
            });
        });
    }
}
