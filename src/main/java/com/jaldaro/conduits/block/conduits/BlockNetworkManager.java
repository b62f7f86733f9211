/*
 * Places a TileNetManager and picks each face's icon from that tile's rotation. Three icons are
 * registered from the block's texture name with _front, _back and _side suffixes, and the tile's
 * getTextureFromSide chooses the array index for a given side.
 */
package com.jaldaro.conduits.block.conduits;

import com.jaldaro.conduits.block.BlockGeneric;
import com.jaldaro.conduits.tileentities.TileNetManager;
import com.jaldaro.conduits.util.utilInterfaces.IRotatable;
import com.jaldaro.conduits.util.utilInterfaces.ITransferRate;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Block for TileNetManager, the source of a conduit network. Its faces show front, back and side
 * textures by the tile's rotation.
 */
public class BlockNetworkManager extends BlockGeneric implements ITileEntityProvider, ITransferRate {

    /**
     * Indexed by IRotatable.getTextureFromSide: 0 front, 1 back, 2 sides.
     */
    private IIcon[] icons = new IIcon[3];

    public BlockNetworkManager(){
        super(Material.field_151573_f);
        this.func_149663_c("networkManager");
        this.func_149658_d("networkManager");
    }

    /**
     * A new TileNetManager for every placement. meta is not used.
     */
    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileNetManager();
    }

    @Override
    public int getTransferRate() {
        return transferRate;
    }

    @Override
    public void func_149651_a(IIconRegister register) {
        // The parent registration runs first; the suffixed names then follow the block's texture
        // name, which in ItemsTest gives tnkconduit:networkManager_front and so on.
        super.func_149651_a(register);
        icons[0] = register.func_94245_a(this.func_149641_N() + "_front");
        icons[1] = register.func_94245_a(this.func_149641_N() + "_back");
        icons[2] = register.func_94245_a(this.func_149641_N() + "_side");
    }

    @Override
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        TileEntity te = world.func_147438_o(x, y, z);
        // A position with no rotatable tile falls back to the parent's icon. The array is only
        // filled once func_149651_a has run, which ItemsTest does before asking for any face; a
        // fresh manager there shows its front on side 4 and its back on side 5.
        if (te instanceof IRotatable) {
            return icons[((IRotatable) te).getTextureFromSide(side)];
        }
        return super.func_149673_e(world, x, y, z, side);
    }
}
