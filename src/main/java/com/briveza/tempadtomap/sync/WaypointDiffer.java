package com.briveza.tempadtomap.sync;

import java.util.Map;
import java.util.UUID;

/**
 * Plans a diff: upserts are desired points that are new or differ from the tracked one; removals
 * are tracked ids that are no longer desired.
 */
public final class WaypointDiffer {

    private WaypointDiffer() {}

    public static SyncPlan plan(Map<UUID, PointSnapshot> desired, Map<UUID, PointSnapshot> tracked) {
        return new SyncPlan(
                desired.values().stream().filter(s -> !s.equals(tracked.get(s.id()))).toList(),
                tracked.keySet().stream().filter(id -> !desired.containsKey(id)).toList());
    }
}
