/*
 * Stone-material block whose factory returns a fresh TileTesting for any world and metadata.
 */
package com.jaldaro.conduits.block;

import com.jaldaro.conduits.tileentities.TileTesting;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockTesting extends BlockGeneric implements ITileEntityProvider {

    public BlockTesting(){
        super(Material.field_151576_e);
        // The prefix keeps the trailing colon, giving the name "tnkconduit:testing:".
        this.func_149663_c("testing:");
        this.func_149658_d("default");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileTesting();
    }
}
