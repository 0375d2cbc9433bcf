// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /**
     * Built from a UUID alone here; Minecraft's ServerPlayer needs a server, level and profile.
     */
    public ServerPlayer(UUID uuid) { super(uuid); }
}
