/*
 * Conduit tile entity that relays every energy call to the TileNetManager at its stored network
 * location, answering 0 when no location is set or no manager stands there, and accepting energy
 * connections on every side. setNetworkLocation stores that location; func_145841_b and
 * func_145839_a write and read it together with transferAmount, and func_145844_m ships the same
 * tag that onDataPacket reads back. When func_145843_s runs with field_72995_K false, the node at
 * this tile's coordinates is removed from the manager's graph.
 */
package com.jaldaro.conduits.tileentities;

import cofh.api.energy.IEnergyHandler;

import com.jaldaro.conduits.network.algorithms.constructs.Graph;
import com.jaldaro.conduits.network.algorithms.constructs.Node;
import com.jaldaro.conduits.util.utilInterfaces.INetworkable;
import com.jaldaro.conduits.util.vector.Vector3;

import java.util.Iterator;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * The conduit in its base essence.<br>
 * Holds the positions of the Network it has been added to by its position, so that it may
 * delete the correct node when destroyed.<br>
 * It will also try to send power back to that location to manage extraction/input, if it
 * is a power conduit.<br>
 */
public class TileConduit extends TileGeneric implements IEnergyHandler, INetworkable {

    /**
     * Location of the TileNetManager this conduit relays to; null until setNetworkLocation runs or
     * a tag with an "xCoord" key is read.
     */
    private Vector3 netLoc;
    private int transferAmount;

    /**
     * For the host, which recreates saved tiles through this; func_145839_a restores the rate.
     */
    public TileConduit() { }

    public TileConduit(int transferAmount) {
        this.transferAmount = transferAmount;
    }

    public int getTransferAmount() { return transferAmount; }

    @Override
    public void func_145843_s() {
        super.func_145843_s();
        // Graph removal happens only when field_72995_K is false; otherwise only the superclass
        // call runs.
        if (!field_145850_b.field_72995_K) {
            if (netLoc != null) {
                TileEntity te = field_145850_b.func_147438_o(netLoc.x(), netLoc.y(), netLoc.z());
                if (te instanceof TileNetManager) {
                    TileNetManager netManager = (TileNetManager) te;
                    Graph network = netManager.getNetwork().getGraph();
                    Vector3 thisLoc = new Vector3(field_145851_c, field_145848_d, field_145849_e);
                    // Nodes are matched by location equality with this tile's coordinates;
                    // returning right after removeNode means at most one node is removed, and if
                    // none matches the graph is left unchanged.
                    for (Node node : network.getNodes()) {
                        if (node.getLocation().equals(thisLoc)) {
                            network.removeNode(node);
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
        // Each energy method looks the manager up again on every call instead of caching it, so
        // whatever stands at netLoc at that moment decides the answer; anything other than a
        // TileNetManager gives 0.
        if (netLoc != null) {
            TileEntity te = field_145850_b.func_147438_o(netLoc.x(), netLoc.y(), netLoc.z());
            if (te instanceof TileNetManager) {
                TileNetManager netManager = (TileNetManager) te;
                return netManager.receiveEnergy(from, maxReceive, simulate);
            }
        }
        return 0;
    }

    @Override
    public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
        if (netLoc != null) {
            TileEntity te = field_145850_b.func_147438_o(netLoc.x(), netLoc.y(), netLoc.z());
            if (te instanceof TileNetManager) {
                TileNetManager netManager = (TileNetManager) te;
                return netManager.extractEnergy(from, maxExtract, simulate);
            }
        }
        return 0;
    }

    @Override
    public int getEnergyStored(ForgeDirection from) {
        if (netLoc != null) {
            TileEntity te = field_145850_b.func_147438_o(netLoc.x(), netLoc.y(), netLoc.z());
            if (te instanceof TileNetManager) {
                return ((TileNetManager) te).getEnergyStored(from);
            }
        }
        return 0;
    }

    @Override
    public int getMaxEnergyStored(ForgeDirection from) {
        if (netLoc != null) {
            TileEntity te = field_145850_b.func_147438_o(netLoc.x(), netLoc.y(), netLoc.z());
            if (te instanceof TileNetManager) {
                return ((TileNetManager) te).getMaxEnergyStored(from);
            }
        }
        return 0;
    }

    @Override
    public boolean canConnectEnergy(ForgeDirection from) {
        // True even with no network location, in which case the energy calls just return 0.
        return true;
    }

    @Override
    public Vector3 getNetworkLocation() { return this.netLoc; }

    @Override
    public Vector3 setNetworkLocation(int x, int y, int z) {
        netLoc = new Vector3(x, y, z);
        return netLoc;
    }

    @Override
    public void func_145839_a(NBTTagCompound tagCompound) {
        super.func_145839_a(tagCompound);
        transferAmount = tagCompound.func_74762_e("transferAmount");
        // Without an "xCoord" key the location is left as it was; when one already exists, that
        // Vector3 is read into rather than replaced.
        if (tagCompound.func_74764_b("xCoord")) {
            if (netLoc == null) {
                netLoc = new Vector3(0.0, 0.0, 0.0);
            }
            netLoc.readFromNBT(tagCompound);
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound tagCompound) {
        super.func_145841_b(tagCompound);
        tagCompound.func_74768_a("transferAmount", transferAmount);
        if (netLoc != null) {
            netLoc.writeToNBT(tagCompound);
        }
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound tagCompound = new NBTTagCompound();
        // The packet carries the same tag saving writes, so onDataPacket can rebuild
        // transferAmount and the location through func_145839_a.
        this.func_145841_b(tagCompound);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tagCompound);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
        this.func_145839_a(pkt.func_148857_g());
    }
}
