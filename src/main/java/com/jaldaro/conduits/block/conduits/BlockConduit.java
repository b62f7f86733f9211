package com.jaldaro.conduits.block.conduits;

import com.jaldaro.conduits.block.BlockGeneric;
import com.jaldaro.conduits.tileentities.TileConduit;
import com.jaldaro.conduits.util.utilInterfaces.ITransferRate;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * One conduit tier. The tiers differ only in their transfer rate, which names the block and sets
 * the capacity of every graph edge into a conduit of this tier.
 */
public class BlockConduit extends BlockGeneric implements ITileEntityProvider, ITransferRate {

    private int transferRate;

    public BlockConduit(int transferRate){
        super(Material.field_151573_f);
        this.transferRate = transferRate;
        this.func_149663_c("conduit" + transferRate);
        this.func_149658_d("conduit");
    }

    /**
     * A new TileConduit carrying this tier's rate for every placement. meta is not used.
     */
    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileConduit(transferRate);
    }

    @Override
    public int getTransferRate() {
        return transferRate;
    }
}
