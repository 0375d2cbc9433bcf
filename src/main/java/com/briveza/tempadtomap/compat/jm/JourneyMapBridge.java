package com.briveza.tempadtomap.compat.jm;

import com.briveza.tempadtomap.TempadToMap;
import com.briveza.tempadtomap.sync.PointSnapshot;
import com.briveza.tempadtomap.sync.SyncPlan;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import journeymap.api.v2.client.IClientAPI;
import journeymap.api.v2.common.waypoint.Waypoint;
import journeymap.api.v2.common.waypoint.WaypointFactory;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModList;

/**
 * Thin shim around the optional JourneyMap dependency.
 *
 * <p>The JourneyMap API calls live in the inner {@link Inner} class, which is
 * only reached when {@link #isJourneyMapLoaded()} returns true.
 */
public final class JourneyMapBridge {

    private JourneyMapBridge() {}

    /**
     * Cache of {@link Waypoint} objects this mod has pushed to JourneyMap,
     * keyed by the Tempad point uuid.
     */
    private static final Map<UUID, Waypoint> LIVE = new HashMap<>();

    public static boolean isJourneyMapLoaded() {
        // ModList.get() is checked for null before it is queried.
        return ModList.get() != null && ModList.get().isLoaded("journeymap");
    }

    /**
     * Apply a reconciliation plan to JourneyMap. Returns true on success,
     * false on any failure.
     *
     * <p>Removals remove the exact cached instance. Upserts remove any
     * prior instance of the same uuid (if still known), then add a fresh
     * {@link Waypoint}.
     */
    public static boolean apply(SyncPlan plan) {
        // Check before touching Inner, so JourneyMap API classes are only resolved when the mod is
        // present.
        if (!isJourneyMapLoaded()) return false;
        try {
            return Inner.apply(plan);
        } catch (Throwable t) {
            TempadToMap.LOGGER.warn("JourneyMap waypoint apply failed: {}", t.toString());
            return false;
        }
    }

    /**
     * First-sync path. Wipes every JourneyMap waypoint owned by this mod via
     * {@link IClientAPI#removeAllWaypoints} and adds
     * the desired set back in. Intended to run once per session (the caller
     * in {@code SyncManager} enforces that).
     *
     * <p>No-op when JM isn't loaded; returns {@code false} on failure
     * exactly like {@link #apply}.
     */
    public static boolean replaceAll(Map<UUID, PointSnapshot> desired) {
        if (!isJourneyMapLoaded()) return false;
        try {
            return Inner.replaceAll(desired);
        } catch (Throwable t) {
            TempadToMap.LOGGER.warn("JourneyMap waypoint rebuild failed: {}", t.toString());
            return false;
        }
    }

    /**
     * Reset the live-waypoint cache.
     */
    public static void forgetSession() {
        // This only drops cached references. The waypoints themselves stay in JourneyMap until the
        // next replaceAll wipes them with removeAllWaypoints.
        LIVE.clear();
    }

    /** Contains all code that directly calls the JourneyMap API. */
    private static final class Inner {

        /**
         * Wipe and rebuild: clear this mod's waypoints in a single call, then
         * create a fresh {@link Waypoint} for every desired snapshot.
         */
        static boolean replaceAll(Map<UUID, PointSnapshot> desired) {
            final IClientAPI api = TtmJourneyMapPlugin.api;
            // The API is null until JourneyMap calls the plugin's initialize. Returning false
            // keeps the work pending for a later cycle.
            if (api == null) {
                TempadToMap.LOGGER.debug("JourneyMap API not yet initialized, skipping session rebuild");
                return false;
            }

            // Wipe this mod's waypoints and clear LIVE together, so the cache holds only instances
            // added by this rebuild. If the rebuild throws partway, the caller retries and wipes
            // again.
            api.removeAllWaypoints(TempadToMap.MODID);
            LIVE.clear();

            // Deterministic UUID-ordered iteration makes log output stable
            // across rebuilds and across sessions.
            List<PointSnapshot> ordered = desired.values().stream()
                    .sorted(Comparator.comparing(PointSnapshot::id))
                    .toList();

            int created = 0;
            for (PointSnapshot s : ordered) {
                Waypoint wp = createWaypoint(s);
                // A snapshot that can't be built is skipped without failing the rebuild, and it
                // gets no LIVE entry.
                if (wp == null) continue;
                LIVE.put(s.id(), wp);
                api.addWaypoint(TempadToMap.MODID, wp);
                TempadToMap.LOGGER.debug("Waypoint created: {} @ ({}, {}, {}) in {} color=#{}",
                        s.name(), s.x(), s.y(), s.z(), s.dimensionId(),
                        String.format("%06x", s.rgb()));
                created++;
            }
            TempadToMap.LOGGER.info("Rebuilt {} Tempad waypoint(s) on JourneyMap", created);
            return true;
        }

        // Plain diff path: remove exactly the cached instances for removed
        // uuids, replace-by-uuid for upserts.
        static boolean apply(SyncPlan plan) {
            final IClientAPI api = TtmJourneyMapPlugin.api;
            if (api == null) {
                TempadToMap.LOGGER.debug("JourneyMap API not yet initialized, skipping sync cycle");
                return false;
            }

            for (UUID removedId : plan.removals()) {
                Waypoint retired = LIVE.remove(removedId);
                // A uuid with no cached instance, such as one that was skipped earlier, has
                // nothing to remove.
                if (retired == null) continue;
                api.removeWaypoint(TempadToMap.MODID, retired);
            }

            for (PointSnapshot s : plan.upserts()) {
                final UUID id = s.id();
                // Build the replacement before removing the old one, so a snapshot that can't be
                // built leaves the previous waypoint visible.
                final Waypoint fresh = createWaypoint(s);
                if (fresh == null) continue;

                // Removal needs the exact instance that was added, which is why LIVE keeps it.
                // Without this step, the old marker would remain next to the new one.
                final Waypoint previous = LIVE.remove(id);
                if (previous != null) {
                    api.removeWaypoint(TempadToMap.MODID, previous);
                }

                LIVE.put(id, fresh);
                api.addWaypoint(TempadToMap.MODID, fresh);
                TempadToMap.LOGGER.debug("Waypoint upserted: {} @ ({}, {}, {}) in {} color=#{}",
                        s.name(), s.x(), s.y(), s.z(), s.dimensionId(),
                        String.format("%06x", s.rgb()));
            }

            return true;
        }

        // Shared Waypoint construction. Returns null only if the snapshot's
        // dimensionId can't be resolved to a ResourceLocation.
        static Waypoint createWaypoint(PointSnapshot s) {
            final ResourceLocation dim = ResourceLocation.m_135820_(s.dimensionId());
            // A null result means the dimension id is unusable. The point is skipped rather than
            // failing the whole cycle.
            if (dim == null) {
                TempadToMap.LOGGER.debug("Skipping waypoint with unreadable dimension: {}", s.dimensionId());
                return null;
            }
            final ResourceKey<Level> levelKey =
                    ResourceKey.m_135785_(Registries.f_256858_, dim);

            final Waypoint wp = WaypointFactory.createWaypoint(
                    TempadToMap.MODID,
                    new BlockPos(s.x(), s.y(), s.z()),
                    s.name(),
                    levelKey,
                    /* enabled = */ true);
            wp.setColor(s.rgb());
            return wp;
        }
    }
}
