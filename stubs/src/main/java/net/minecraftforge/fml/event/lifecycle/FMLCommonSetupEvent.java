// Host stand-in.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;

public class FMLCommonSetupEvent extends net.minecraftforge.eventbus.api.Event {
    public final List<Runnable> work = new ArrayList<>();

    /**
     * Only queues the work and returns nothing, where Forge returns a CompletableFuture for it.
     */
    public void enqueueWork(Runnable runnable) { work.add(runnable); }
}
