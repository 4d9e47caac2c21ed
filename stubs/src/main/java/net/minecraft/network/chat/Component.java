// Host stand-in.
package net.minecraft.network.chat;

import java.util.List;
import net.minecraft.ChatFormatting;

public record Component(String getString, List<ChatFormatting> style) {
    public static Component m_237113_(String text) { return new Component(text, List.of()); }
    /**
     * The key itself becomes the text, while Minecraft looks it up in the language table.
     */
    public static Component m_237115_(String key) { return new Component(key, List.of()); }
    public Component m_130944_(ChatFormatting... formats) { return new Component(getString, List.of(formats)); }

    @Override
    public String toString() { return style.isEmpty() ? getString : getString + " " + style; }
}
