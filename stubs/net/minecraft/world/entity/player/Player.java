// Stand-in for Minecraft's Player, with the Entity members that are called.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.world.level.Level;

public class Player {
    private final UUID uuid;
    private final Level level = new Level();
    public int f_19797_;
    public Player(UUID uuid) { this.uuid = uuid; }
    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return level; }
}
