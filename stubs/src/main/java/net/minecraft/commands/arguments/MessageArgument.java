// Host stand-in: Minecraft's message argument: the rest of the command line.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;

public class MessageArgument implements ArgumentType<String> {
    public static MessageArgument m_96832_() {
        return new MessageArgument();
    }

    @Override
    public String parse(String text) {
        return text;
    }

    @Override
    public boolean greedy() {
        return true;
    }

    public static Component m_96835_(CommandContext<CommandSourceStack> context, String name) {
        return Component.m_237113_(context.getArgument(name, String.class));
    }
}
