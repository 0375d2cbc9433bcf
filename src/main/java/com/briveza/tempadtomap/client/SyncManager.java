package com.briveza.tempadtomap.client;

import com.briveza.tempadtomap.TempadToMap;
import com.briveza.tempadtomap.compat.jm.JourneyMapBridge;
import com.briveza.tempadtomap.sync.PointSnapshot;
import com.briveza.tempadtomap.sync.SyncPlan;
import com.briveza.tempadtomap.sync.WaypointDiffer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Client-side sync state machine. Receives desired state from the server and
 * pushes it to JourneyMap lazily.
 *
 * <ul>
 *   <li><b>onLocationsFromServer:</b> overwrite desired state and flip dirty.</li>
 *   <li><b>flushPending:</b> apply the first reconciliation of a session via
 *       {@link JourneyMapBridge#replaceAll} (wipe of this mod's waypoints);
 *       apply every subsequent reconciliation as a diff so unchanged rows
 *       stay untouched.</li>
 * </ul>
 */
public final class SyncManager {

    private SyncManager() {}

    /** Mirror of what we believe JourneyMap currently holds, keyed by uuid. */
    private static final Map<UUID, PointSnapshot> TRACKED = new LinkedHashMap<>();

    private static Map<UUID, PointSnapshot> desired = null;
    private static boolean dirty = false;
    /** True once a full {@link JourneyMapBridge#replaceAll} has committed
     *  this session. Subsequent refreshes use the incremental diff.
     */
    private static boolean rebuiltThisSession = false;

    /** Called when the server pushes a new snapshot of the player's Tempad points. */
    public static void onLocationsFromServer(Map<UUID, PointSnapshot> fresh) {
        // Copy the incoming map so later changes to the caller's map can't alter desired state. An
        // equal snapshot returns early and leaves dirty unchanged, so repeated identical pushes
        // cost nothing.
        Map<UUID, PointSnapshot> next = new LinkedHashMap<>(fresh);
        if (next.equals(desired)) return;
        desired = next;
        dirty = true;
    }

    /**
     * Drive one sync cycle. Returns {@code true} only when an actual
     * reconciliation ran and committed. Returns {@code false} for any
     * early-exit path (no pending work, bridge unavailable or failing, or an
     * empty plan, which is still committed).
     */
    public static boolean flushPending() {
        // Nothing to do until a snapshot has arrived since the last reset and has not yet been
        // committed.
        if (!dirty || desired == null) return false;

        // The first cycle of a session does a full wipe-and-rebuild, because TRACKED is empty and
        // can't describe waypoints left behind earlier. If it fails, dirty stays set and the next
        // flush retries the rebuild.
        if (!rebuiltThisSession) {
            if (!JourneyMapBridge.replaceAll(desired)) return false;
            commit();
            return true;
        }

        SyncPlan plan = WaypointDiffer.plan(desired, TRACKED);
        // An empty plan still commits to clear dirty, but returns false because nothing was
        // pushed.
        if (plan.isEmpty()) {
            commit();
            return false;
        }

        // On failure, TRACKED and dirty are left as they were, so the next call re-plans against
        // the same baseline.
        if (!JourneyMapBridge.apply(plan)) return false;
        commit();
        TempadToMap.LOGGER.debug("Synced {} upsert(s) / {} removal(s) to JourneyMap",
                plan.upserts().size(), plan.removals().size());
        return true;
    }

    /** Whether a server snapshot is still waiting to be applied. */
    public static boolean hasPending() { return dirty; }

    /**
     * Only reached after the null check on desired. It also sets rebuiltThisSession on the diff
     * path, where it is already true.
     */
    private static void commit() {
        TRACKED.clear();
        TRACKED.putAll(desired);
        dirty = false;
        rebuiltThisSession = true;
    }

    /**
     * Full reset of the session state: drops tracked and desired state,
     * re-arms the first-sync rebuild and clears the bridge's waypoint cache.
     */
    public static void resetSession() {
        TRACKED.clear();
        desired = null;
        dirty = false;
        rebuiltThisSession = false;
        // Clears the bridge's instance cache so waypoint objects from the old session are never
        // removed by reference later.
        JourneyMapBridge.forgetSession();
    }
}
