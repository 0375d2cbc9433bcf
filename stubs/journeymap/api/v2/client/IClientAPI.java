// Stand-in for JourneyMap's client API v2: keeps each mod's waypoints.
package journeymap.api.v2.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import journeymap.api.v2.common.waypoint.Waypoint;

/**
 * A class holding waypoints in memory here; JourneyMap's IClientAPI is an interface.
 */
public class IClientAPI {
    private final Map<String, List<Waypoint>> byMod = new HashMap<>();
    public List<Waypoint> waypoints(String modId) { return byMod.computeIfAbsent(modId, id -> new ArrayList<>()); }
    public void addWaypoint(String modId, Waypoint waypoint) { waypoints(modId).add(waypoint); }
    public void removeWaypoint(String modId, Waypoint waypoint) { waypoints(modId).remove(waypoint); }
    public void removeAllWaypoints(String modId) { waypoints(modId).clear(); }
}
