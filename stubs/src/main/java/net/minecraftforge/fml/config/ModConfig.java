// Host stand-in: Forge's config kinds; a COMMON one is config/MODID-common.toml.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        COMMON
    }
}
