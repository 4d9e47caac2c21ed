// Host stand-in.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument {
    public static EntityArgument m_91466_() { return new EntityArgument(); }

    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        // Only matches the argument text against player names, where the game parses an entity
        // selector.
        return (ServerPlayer) context.getSource().m_81375_().m_9236_().players.stream()
                .filter(p -> p.m_7755_().getString().equals(context.getArgument(name))).findFirst()
                .orElseThrow(() -> new CommandSyntaxException("No player was found"));
    }
}
