// Stand-in for Tempad's saved location.
package me.codexadrian.tempad.common.data;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public record LocationData(UUID getId, String getName, ResourceKey<Level> getLevelKey, BlockPos getBlockPos) {}
