package com.briveza.tempadtomap.sync;

import java.util.UUID;

/**
 * One Tempad point as the client shows it: block position, dimension id ("namespace:path") and
 * colour (0xRRGGBB). Equal by value, so unchanged points and snapshots can be recognised.
 */
public record PointSnapshot(UUID id, String name, int x, int y, int z, String dimensionId, int rgb) {}
