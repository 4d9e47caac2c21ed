// Host stand-in: Minecraft's key of a registry or of a registered thing, by name.
package net.minecraft.resources;

public record ResourceKey<T>(String name) {
}
