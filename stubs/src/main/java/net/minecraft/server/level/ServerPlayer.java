// Host stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final List<String> sent = new ArrayList<>();
    public final Connection f_8906_ = new Connection(sent);
    private int containerCounter;

    public ServerPlayer(Level level, String name, int permissionLevel, boolean creative) { super(level, name, permissionLevel, creative); }

    public void m_213846_(Component message) { sent.add("chat " + message); }

    public void m_5893_(SimpleMenuProvider provider) {
        // Container ids count up without limit here, whereas Minecraft cycles them from 1 to 100.
        f_36096_ = provider.constructor().createMenu(++containerCounter, m_150109_(), this);
        sent.add("menu '" + provider.title().getString() + "' " + f_36096_);
    }

    public record Connection(List<String> sent) {
        public void m_9829_(Object packet) { sent.add("packet " + packet); }
    }
}
