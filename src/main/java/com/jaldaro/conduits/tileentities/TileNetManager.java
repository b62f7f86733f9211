/*
 * Tile entity that owns a conduit Network and drives it: each func_145845_h call, unless
 * field_72995_K is set, initialises the network from this tile's coordinates when it is not yet
 * initialised, rebuilds it when updateNetwork returns false, and every 20th call writes four
 * averaged statistics onto adjacent signs. All energy calls go straight to the Network. It also
 * keeps a 0 to 5 facing that picks each face's texture; saving writes network, facing and
 * location, while the update packet carries only the facing.
 */
package com.jaldaro.conduits.tileentities;

import cofh.api.energy.IEnergyHandler;

import com.jaldaro.conduits.network.Network;
import com.jaldaro.conduits.util.utilInterfaces.INetworkable;
import com.jaldaro.conduits.util.utilInterfaces.IRotatable;
import com.jaldaro.conduits.util.vector.Vector3;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraftforge.common.util.ForgeDirection;

public class TileNetManager extends TileGeneric implements IEnergyHandler, INetworkable, IRotatable {

    private Network network;
    /**
     * A ForgeDirection ordinal from 0 to 5 naming the front face; starts at IRotatable's 4.
     */
    private int rotation = IRotatable.rotation;
    private Vector3 netLoc;

    private int ticks = 0;

    /**
     * Each manager owns its own Network instance; it is built later by func_145845_h or
     * forceNetworkRenewal, not here.
     */
    public TileNetManager() {
        this.network = new Network();
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound tagCompound = new NBTTagCompound();
        writeClientSyncData(tagCompound);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tagCompound);
    }

    /**
     * The 'work' method of the entire mod.<br>
     * Determines if a network can be built at all, then builds it, refreshes it, and handles the net graph.<br>
     */
    @Override
    public void func_145845_h() {
        if (field_145850_b.field_72995_K) { return; }
        if (!network.isInitialised()) {
            network.initialiseNetwork(new Vector3(field_145851_c, field_145848_d, field_145849_e), field_145850_b);
        }
        // A false result from updateNetwork triggers a full rebuild within the same call, so the
        // signs below always read statistics from a network that has just been updated or rebuilt.
        if (!network.updateNetwork()) {
            network.initialiseNetwork(new Vector3(field_145851_c, field_145848_d, field_145849_e), field_145850_b);
        }

        // Show network statistics on adjacent signs once a second
        ticks++;
        for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
            TileEntity te = field_145850_b.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
            if (te instanceof TileEntitySign) {
                TileEntitySign sign = (TileEntitySign) te;
                // ticks rises once per call, so at 20, 40, 60 and so on the sign gets lines for
                // the 20, 200, 1200 and 6000 tick averages; every other call leaves it unchanged.
                if ((ticks % 20) == 0) {
                    String[] text = {"1s : " + String.valueOf(network.getStats().get20TickAverage()), "10s : " +
                            String.valueOf(network.getStats().get200TickAverage()), "1m : " + String.valueOf(network.getStats().get1200TickAverage()), 
                            "5m : " + String.valueOf(network.getStats().get6000TickAverage())};
                    sign.field_145915_a = text;
                    field_145850_b.func_147471_g(sign.field_145851_c, sign.field_145848_d, sign.field_145849_e);
                }
            }
        }
    }

    /**
     * Rebuilds the network from this tile's coordinates whatever its current state.
     */
    public void forceNetworkRenewal() {
        network.initialiseNetwork(new Vector3(field_145851_c, field_145848_d, field_145849_e), field_145850_b);
    }

    @Override
    public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
        return network.receiveEnergy(from, maxReceive, simulate);
    }

    @Override
    public void func_145839_a(NBTTagCompound tagCompound) {
        super.func_145839_a(tagCompound);
        network.readFromNBT(tagCompound);
        readClientSyncData(tagCompound);
        // netLoc is always recreated here, so after a load it is non-null even when saving skipped
        // it.
        netLoc = new Vector3(0.0, 0.0, 0.0);
        netLoc.readFromNBT(tagCompound);
    }

    private void readClientSyncData(NBTTagCompound tagCompound) {
        // A missing key keeps the current facing, which is 4 on a new tile.
        if (!tagCompound.func_74764_b("rotation")) { return; }
        rotation = tagCompound.func_74762_e("rotation");
    }

    private void writeClientSyncData(NBTTagCompound tagCompound) {
        tagCompound.func_74768_a("rotation", rotation);
    }

    @Override
    public void func_145841_b(NBTTagCompound tagCompound) {
        super.func_145841_b(tagCompound);
        network.writeToNBT(tagCompound);
        writeClientSyncData(tagCompound);
        if (netLoc != null) {
            netLoc.writeToNBT(tagCompound);
        }
    }

    @Override
    public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
        return network.extractEnergy(from, maxExtract, simulate);
    }

    @Override
    public int getEnergyStored(ForgeDirection from) {
        return network.getEnergyStored(from);
    }

    @Override
    public int getMaxEnergyStored(ForgeDirection from) {
        return network.getMaxEnergyStored(from);
    }

    @Override
    public boolean canConnectEnergy(ForgeDirection from) {
        return true;
    }

    @Override
    public Vector3 getNetworkLocation() {
        return this.netLoc;
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        // Only the facing is applied from the packet, matching func_145844_m, which writes nothing
        // else.
        readClientSyncData(pkt.func_148857_g());
    }

    @Override
    public Vector3 setNetworkLocation(int x, int y, int z) {
        netLoc = new Vector3(x, y, z);
        return netLoc;
    }

    public Network getNetwork() {
        return network;
    }

    @Override
    public int getTextureFromSide(int side) {
        // Front face 0, back face 1, any other side 2: with rotation 4, side 4 gives 0, side 5
        // gives 1 and sides 0 to 3 give 2.
        if (side == rotation) {
            return 0;
        } else if (side == ForgeDirection.getOrientation(rotation).getOpposite().ordinal()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getRotation() {
        return rotation;
    }

    @Override
    public int rotateNext() {
        rotation++;
        // Wraps after 5, so repeated calls cycle 0, 1, 2, 3, 4, 5 and back to 0.
        if (rotation > 5) { rotation = 0; }
        return rotation;
    }

    @Override
    public int setRotation(int rotate) {
        rotation = rotate;
        return rotation;
    }

    @Override
    public int setRotationOpposite() {
        // Flips to the opposite ForgeDirection ordinal, for example 2 becomes 3 and 4 becomes 5.
        rotation = ForgeDirection.getOrientation(rotation).getOpposite().ordinal();
        return rotation;
    }
}
