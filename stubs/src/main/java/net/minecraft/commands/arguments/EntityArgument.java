// Host stand-in: Minecraft's player argument: one name, resolved to an online player when read.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument m_91466_() {
        return new EntityArgument();
    }

    @Override
    public String parse(String text) {
        return text;
    }

    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String wanted = context.getArgument(name, String.class);
        for (Player player : context.getSource().m_81375_().m_9236_().players) {
            if (player.m_7755_().getString().equals(wanted)) {
                return (ServerPlayer) player;
            }
        }
        throw new CommandSyntaxException("No player was found");
    }
}
