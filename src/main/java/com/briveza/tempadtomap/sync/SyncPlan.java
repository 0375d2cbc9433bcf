package com.briveza.tempadtomap.sync;

import java.util.List;
import java.util.UUID;

/** What one diff cycle changes on the map: points to add or replace, and ids to take off. */
public record SyncPlan(List<PointSnapshot> upserts, List<UUID> removals) {

    public boolean isEmpty() {
        return upserts.isEmpty() && removals.isEmpty();
    }
}
