package com.briveza.tempadtomap.sync;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Works out the difference between the desired points and those already on the map. */
public final class WaypointDiffer {

    private WaypointDiffer() {}

    /**
     * Upserts are desired points that are new or differ from the tracked point of the same id;
     * removals are tracked ids that are no longer desired. Unchanged points are in neither.
     */
    public static SyncPlan plan(Map<UUID, PointSnapshot> desired, Map<UUID, PointSnapshot> tracked) {
        List<PointSnapshot> upserts = new ArrayList<>();
        for (PointSnapshot s : desired.values()) {
            if (!s.equals(tracked.get(s.id()))) upserts.add(s);
        }
        List<UUID> removals = new ArrayList<>();
        for (UUID id : tracked.keySet()) {
            if (!desired.containsKey(id)) removals.add(id);
        }
        return new SyncPlan(upserts, removals);
    }
}
