// Host stand-in.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    private final String name;
    public double x, y = 64, z;

    public Entity(Level level, String name) { this.level = level; this.name = name; }

    /**
     * The UUID is derived from the name on each call, as offline-mode servers do for players,
     * whereas Minecraft stores it on the entity.
     */
    public UUID m_20148_() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
    public Component m_7755_() { return Component.m_237113_(name); }
    public Level m_9236_() { return level; }
}
