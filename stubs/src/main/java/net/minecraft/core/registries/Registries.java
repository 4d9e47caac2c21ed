// Host stand-in: the keys of Minecraft's registries that the mod fills: creative tabs, effects, block entity types.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;

public class Registries {
    public static final ResourceKey<?> f_279569_ = new ResourceKey<>("creative_mode_tab");
    public static final ResourceKey<?> f_256929_ = new ResourceKey<>("mob_effect");
    public static final ResourceKey<?> f_256922_ = new ResourceKey<>("block_entity_type");
}
