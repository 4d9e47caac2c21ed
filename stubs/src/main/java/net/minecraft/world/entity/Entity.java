// Host stand-in: Minecraft's entity: offline-mode UUID, name, level and position.
package net.minecraft.world.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    private final Component name;
    private final UUID uuid;
    public double x;
    public double y = 64;
    public double z;

    public Entity(Level level, String name) {
        this.level = level;
        this.name = Component.m_237113_(name);
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Component m_7755_() {
        return name;
    }

    public Level m_9236_() {
        return level;
    }
}
