// Host stand-in: Minecraft's chat formats.
package net.minecraft;

public enum ChatFormatting {
    BOLD, RED
}
