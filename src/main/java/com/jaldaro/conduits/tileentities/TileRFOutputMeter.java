/*
 * Shows a conduit network's statistics on adjacent signs. Each func_145845_h call, unless
 * field_72995_K is set, first looks for a network location by taking it from a neighbouring
 * INetworkable; once one is held, it looks up the TileNetManager there and every 20th call writes
 * its four tick averages to each adjacent sign.
 */
package com.jaldaro.conduits.tileentities;

import com.jaldaro.conduits.network.NetworkStatistics;
import com.jaldaro.conduits.util.utilInterfaces.INetworkable;
import com.jaldaro.conduits.util.vector.Vector3;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraftforge.common.util.ForgeDirection;

public class TileRFOutputMeter extends TileEntity implements INetworkable {

    private int ticks = 0;
    /**
     * This class writes nothing to NBT, so after a reload it starts null and is searched for
     * again.
     */
    private Vector3 netLoc;

    @Override
    public void func_145845_h() {
        if (field_145850_b.field_72995_K) { return; }

        ticks++;
        // Neighbours are checked in ForgeDirection.VALID_DIRECTIONS order and the first
        // INetworkable wins even if its location is null, in which case the search repeats next
        // call; the neighbour's own Vector3 reference is kept, not a copy.
        if (netLoc == null) {
            for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
                TileEntity te = field_145850_b.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
                if (te instanceof INetworkable) {
                    netLoc = ((INetworkable) te).getNetworkLocation();
                    return;
                }
            }
        } else {
            TileEntity te = field_145850_b.func_147438_o(netLoc.x(), netLoc.y(), netLoc.z());
            // netLoc is kept when no manager is found, so the meter keeps checking that same spot
            // on each call.
            if (!(te instanceof TileNetManager)) {
                return;
            }
            NetworkStatistics statistics = ((TileNetManager) te).getNetwork().getStats();

            for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
                TileEntity signTe = field_145850_b.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
                if (signTe instanceof TileEntitySign) {
                    TileEntitySign sign = (TileEntitySign) signTe;
                    if ((ticks % 20) == 0) {
                        String[] text = {"1s : " + String.valueOf(statistics.get20TickAverage()), "10s : " +
                                statistics.get200TickAverage(), "1m : " + statistics.get1200TickAverage(),
                                "5m : " + statistics.get6000TickAverage()};
                        sign.field_145915_a = text;
                        field_145850_b.func_147471_g(sign.field_145851_c, sign.field_145848_d, sign.field_145849_e);
                    }
                }
            }
        }
    }

    @Override
    public Vector3 getNetworkLocation() {
        return netLoc;
    }

    @Override
    public Vector3 setNetworkLocation(int x, int y, int z) {
        netLoc = new Vector3(x, y, z);
        return netLoc;
    }
}
