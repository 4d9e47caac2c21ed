// Host stand-in: a player's connection; a packet sent goes into the list of what the player was sent.
package net.minecraft.server.network;

import java.util.List;

public record ServerGamePacketListenerImpl(List<String> sent) {
    public void m_9829_(Object packet) {
        sent.add("packet " + packet);
    }
}
