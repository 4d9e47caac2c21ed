// Host stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }

    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    public static <T> DeferredRegister<T> create(String registry, String modid) { return create(ForgeRegistry.<T>of(registry), modid); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        entries.add(() -> registry.entries.put(new ResourceLocation(modid, name), object.value = supplier.get()));
        return object;
    }

    /** The entries are made and registered when the host posts their registry on the bus. */
    public void register(IEventBus bus) {
        // Forge listens for RegisterEvent instead; here the posted event is the ForgeRegistry
        // itself, matched by identity.
        bus.addListener((ForgeRegistry<?> posted) -> {
            if (posted == registry) entries.forEach(Runnable::run);
        });
    }
}
