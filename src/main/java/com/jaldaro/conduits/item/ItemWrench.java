package com.jaldaro.conduits.item;

import com.jaldaro.conduits.util.utilInterfaces.IRotatable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Turns a rotatable block, such as the network manager, to its next rotation.
 */
public class ItemWrench extends ItemGeneric {

    public ItemWrench()
    {
        this.func_77655_b("wrench");
        this.func_111206_d("wrench");
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // All work happens when field_72995_K is false; the client gets the new rotation through
        // the block's update packet.
        if(world.field_72995_K)
            return true;

        TileEntity te = world.func_147438_o(x, y, z);
        if (te instanceof IRotatable) {
            ((IRotatable) te).rotateNext();
            world.func_147471_g(x, y, z);
            return true;
        }
        return false;
    }
}
