// Host stand-in: Minecraft's piston reactions; the host has no pistons.
package net.minecraft.world.level.material;

public enum PushReaction {
    BLOCK
}
