package net.minecraft.world;

import net.minecraft.tileentity.TileEntity;

/**
 * Stand-in for Minecraft's IBlockAccess: read access to a world's tiles.
 */
public interface IBlockAccess {

    TileEntity func_147438_o(int x, int y, int z);
}
