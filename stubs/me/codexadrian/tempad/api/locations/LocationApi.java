// Stand-in for Tempad's location API: keeps each player's saved locations in memory.
package me.codexadrian.tempad.api.locations;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import me.codexadrian.tempad.common.data.LocationData;
import net.minecraft.world.level.Level;

public final class LocationApi {
    public static final LocationApi API = new LocationApi();

    private final Map<UUID, Map<UUID, LocationData>> byPlayer = new LinkedHashMap<>();

    private LocationApi() {}

    public Map<UUID, LocationData> getAll(Level level, UUID player) {
        return new LinkedHashMap<>(locations(player));
    }

    /** Saves a location, replacing the one with the same id. */
    public void add(UUID player, LocationData location) { locations(player).put(location.getId(), location); }

    public void remove(UUID player, UUID id) { locations(player).remove(id); }

    private Map<UUID, LocationData> locations(UUID player) {
        return byPlayer.computeIfAbsent(player, id -> new LinkedHashMap<>());
    }
}
