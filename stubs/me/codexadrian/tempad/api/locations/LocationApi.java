// Stand-in for Tempad's location API: keeps each player's saved locations in memory.
package me.codexadrian.tempad.api.locations;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import me.codexadrian.tempad.common.data.LocationData;
import net.minecraft.world.level.Level;

public final class LocationApi {
    public static final LocationApi API = new LocationApi();
    private final Map<UUID, Map<UUID, LocationData>> byPlayer = new HashMap<>();
    /**
     * Ignores the level and copies an in-memory map, while Tempad reads each player's locations
     * from the world's saved data.
     */
    public Map<UUID, LocationData> getAll(Level level, UUID player) { return new LinkedHashMap<>(saved(player)); }
    public Map<UUID, LocationData> saved(UUID player) { return byPlayer.computeIfAbsent(player, p -> new LinkedHashMap<>()); }
}
