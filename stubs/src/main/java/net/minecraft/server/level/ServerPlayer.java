// Host stand-in: Minecraft's player on the server; what it is sent is kept for the host to print.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    /** Chat, packets and opened menus, in the order sent. */
    public final List<String> sent = new ArrayList<>();
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(sent);
    private int containerCounter;

    public ServerPlayer(Level level, String name, int permissionLevel, boolean creative) {
        super(level, name, permissionLevel, creative);
    }

    public void m_213846_(Component message) {
        sent.add("chat " + message);
    }

    public void m_5893_(SimpleMenuProvider provider) {
        f_36096_ = provider.constructor().createMenu(++containerCounter, m_150109_(), this);
        sent.add("menu '" + provider.title().getString() + "' " + f_36096_);
    }
}
