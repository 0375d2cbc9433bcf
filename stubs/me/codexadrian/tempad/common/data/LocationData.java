// Stand-in for Tempad's saved location.
package me.codexadrian.tempad.common.data;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class LocationData {
    private final UUID id;
    private final String name;
    private final ResourceKey<Level> levelKey;
    private final BlockPos blockPos;

    public LocationData(UUID id, String name, ResourceKey<Level> levelKey, BlockPos blockPos) {
        this.id = id;
        this.name = name;
        this.levelKey = levelKey;
        this.blockPos = blockPos;
    }

    public UUID getId() { return id; }
    public String getName() { return name; }
    public ResourceKey<Level> getLevelKey() { return levelKey; }
    public BlockPos getBlockPos() { return blockPos; }
}
