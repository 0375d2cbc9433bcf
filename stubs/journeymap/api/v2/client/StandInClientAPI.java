// Stand-in for JourneyMap's client API implementation: keeps each mod's waypoints.
package journeymap.api.v2.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import journeymap.api.v2.common.waypoint.Waypoint;

public class StandInClientAPI implements IClientAPI {
    private final Map<String, List<Waypoint>> waypoints = new HashMap<>();

    public List<Waypoint> waypoints(String modId) {
        return waypoints.computeIfAbsent(modId, id -> new ArrayList<>());
    }

    @Override
    public void addWaypoint(String modId, Waypoint waypoint) { waypoints(modId).add(waypoint); }

    @Override
    public void removeWaypoint(String modId, Waypoint waypoint) { waypoints(modId).remove(waypoint); }

    @Override
    public void removeAllWaypoints(String modId) { waypoints(modId).clear(); }
}
