package com.briveza.tempadtomap.sync;

import java.util.UUID;

/** One Tempad point: block position, dimension id ("namespace:path"), colour (0xRRGGBB). */
public record PointSnapshot(UUID id, String name, int x, int y, int z, String dimensionId, int rgb) {}
