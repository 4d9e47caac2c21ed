// Host stand-in: Minecraft's results of using something.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS
}
