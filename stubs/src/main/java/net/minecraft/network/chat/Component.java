// Host stand-in.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

public class Component {
    private final String text;
    private final List<ChatFormatting> style = new ArrayList<>();

    private Component(String text) { this.text = text; }

    public static Component m_237113_(String text) { return new Component(text); }

    public static Component m_237115_(String key) { return new Component(key); }

    public Component m_130944_(ChatFormatting... formats) { style.addAll(List.of(formats)); return this; }

    public String getString() { return text; }

    @Override
    public String toString() { return style.isEmpty() ? text : text + " " + style; }
}
