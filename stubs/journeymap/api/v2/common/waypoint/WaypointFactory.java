// Stand-in for JourneyMap's WaypointFactory.
package journeymap.api.v2.common.waypoint;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public final class WaypointFactory {
    /**
     * Ignores modId and enabled, and folds name, position and dimension into a single label
     * string.
     */
    public static Waypoint createWaypoint(String modId, BlockPos pos, String name, ResourceKey<Level> dimension, boolean enabled) {
        return new Waypoint(String.format("%s (%d, %d, %d) %s", name, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                dimension.m_135782_()));
    }
}
