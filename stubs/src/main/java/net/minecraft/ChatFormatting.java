// Host stand-in.
package net.minecraft;

public enum ChatFormatting { BOLD, RED }
