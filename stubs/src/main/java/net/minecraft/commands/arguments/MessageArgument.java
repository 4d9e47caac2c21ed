// Host stand-in.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.context.CommandContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;

public class MessageArgument {
    public static MessageArgument m_96832_() { return new MessageArgument(); }

    /**
     * Wraps the raw text, where the game can also resolve selectors in it.
     */
    public static Component m_96835_(CommandContext<CommandSourceStack> context, String name) { return Component.m_237113_(context.getArgument(name)); }
}
