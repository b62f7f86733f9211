package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft's ITileEntityProvider: a block that makes a tile when placed.
 */
public interface ITileEntityProvider {

    TileEntity func_149915_a(World world, int meta);
}
