// Host stand-in.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer m_81375_) {
    public ServerPlayer m_230896_() { return m_81375_; }
    public boolean m_6761_(int level) { return m_81375_.permissionLevel >= level; }
    /**
     * The broadcast flag is ignored and only the stored player gets the message, unlike the game,
     * which may also tell operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { m_81375_.m_213846_(message.get()); }
}
