// Host stand-in.
package net.minecraft.core.registries;

/**
 * Plain names here, where Minecraft's Registries holds ResourceKey objects.
 */
public class Registries {
    public static final String f_279569_ = "creative_mode_tab";
    public static final String f_256929_ = "mob_effect";
    public static final String f_256922_ = "block_entity_type";
}
