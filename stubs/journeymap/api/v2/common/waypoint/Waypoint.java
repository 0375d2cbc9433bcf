// Stand-in for JourneyMap's Waypoint.
package journeymap.api.v2.common.waypoint;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class Waypoint {
    private final BlockPos pos;
    private final String name;
    private final ResourceKey<Level> dimension;
    private int color;

    Waypoint(BlockPos pos, String name, ResourceKey<Level> dimension) {
        this.pos = pos;
        this.name = name;
        this.dimension = dimension;
    }

    public void setColor(int color) { this.color = color; }

    @Override
    public String toString() {
        return String.format("%s @ (%d, %d, %d) in %s #%06x", name, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                dimension.m_135782_(), color);
    }
}
