/*
 * Block made of Material.field_151573_f whose tile entity factory returns a new TileRFOutputMeter
 * for every world and metadata value.
 */
package com.jaldaro.conduits.block;

import com.jaldaro.conduits.tileentities.TileRFOutputMeter;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockNetworkRFOutput extends BlockGeneric implements ITileEntityProvider {

    public BlockNetworkRFOutput(){
        super(Material.field_151573_f);
        // Replaces the "default" name from BlockGeneric; the stored name is
        // "tnkconduit:rfOutputMeter".
        this.func_149663_c("rfOutputMeter");
        this.func_149658_d("outputMeter");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileRFOutputMeter();
    }
}
