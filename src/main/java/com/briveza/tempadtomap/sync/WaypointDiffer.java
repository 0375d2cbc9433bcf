package com.briveza.tempadtomap.sync;

import java.util.Map;
import java.util.UUID;

/** Works out what must change on the map to turn the tracked points into the desired ones. */
public final class WaypointDiffer {

    private WaypointDiffer() {}

    /** Upserts: desired points that are new or differ. Removals: tracked ids no longer desired. */
    public static SyncPlan plan(Map<UUID, PointSnapshot> desired, Map<UUID, PointSnapshot> tracked) {
        return new SyncPlan(
                desired.values().stream().filter(s -> !s.equals(tracked.get(s.id()))).toList(),
                tracked.keySet().stream().filter(id -> !desired.containsKey(id)).toList());
    }
}
