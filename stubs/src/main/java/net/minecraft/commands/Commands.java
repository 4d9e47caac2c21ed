// Host stand-in.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.Node;
import net.minecraft.commands.arguments.MessageArgument;

public class Commands {
    public static Node<CommandSourceStack> m_82127_(String literal) { return new Node<>(literal, null); }
    public static Node<CommandSourceStack> m_82129_(String name, Object type) { return new Node<>(name, type instanceof MessageArgument); }
}
