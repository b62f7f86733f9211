/*
 * Keeps a conduit network's energy in one buffer and passes it to nearby devices.
 * initialiseNetwork builds a flow graph by breadth-first search from a location. For each node, it
 * either sets the manager's rate or runs a max-flow calculation with that node as sink, to fix how
 * much power the node may hand out. It then resizes the buffer. updateNetwork does nothing until
 * that has succeeded; it then visits every node, pushes buffered energy into neighbouring handlers
 * and records the drop in stored energy in the statistics.
 */
package com.jaldaro.conduits.util.network;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyHandler;

import com.jaldaro.conduits.block.ModBlocks;
import com.jaldaro.conduits.entities.TileConduit;
import com.jaldaro.conduits.entities.TileNetManager;
import com.jaldaro.conduits.util.network.algorithms.MaxFlowCalculator;
import com.jaldaro.conduits.util.network.algorithms.constructs.FlowGraph;
import com.jaldaro.conduits.util.network.algorithms.constructs.Graph;
import com.jaldaro.conduits.util.network.algorithms.constructs.GraphConstructorBFS;
import com.jaldaro.conduits.util.network.algorithms.constructs.Node;
import com.jaldaro.conduits.util.vector.Vector3;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Network implements IEnergyHandler {

    private EnergyStorage energyStorage;

    private Vector3 location;

    /**
     * Starts as an empty FlowGraph and is replaced by the search result when the network is
     * initialised.
     */
    private Graph network = new FlowGraph();

    private World worldObj;

    /**
     * Set only after a non-empty graph has been built; until then updateNetwork returns false
     * without moving energy.
     */
    private boolean initialised;

    private NetworkStatistics stats = new NetworkStatistics();

    public Network() {
        energyStorage = new EnergyStorage(10000);
    }

    @Override
    public String toString() {
        return "Network @ " + location + ", storing " + energyStorage.getEnergyStored() + "/" + energyStorage.getMaxEnergyStored();
    }

    public void setLocation(Vector3 loc) {
        location = loc;
    }

    public boolean isInitialised() {
        return initialised;
    }

    public Graph getGraph() {
        return network;
    }

    public void initialiseNetwork(Vector3 location, World world) {
        long startTime = System.currentTimeMillis();
        setLocation(location);
        worldObj = world;
        GraphConstructorBFS gcbf = new GraphConstructorBFS(location, world);
        network = gcbf.constructGraph();
        // Returning here leaves initialised false and keeps the earlier buffer and its capacity
        // unchanged.
        if (network == null || network.getNodes() == null || network.getNodes().size() == 0) {
            return;
        }
        int energySaturation = 0;
        for (Node node : network.getNodes()) {
            if (node.getLabel() == "source") {
                node.setPowerFlowPossible(ModBlocks.networkManager.getTransferRate());
                node.setPowerAvailable(ModBlocks.networkManager.getTransferRate());
            } else {
                // Each such node becomes the sink in turn. Its delivery limit is the max flow to
                // it, capped by its own transfer rate: a max flow of 500 to a node rated 200 gives
                // 200. Flow rates are reset afterwards so the next sink's calculation starts
                // fresh.
                network.setSink(node);
                energySaturation += node.getTransferRate();
                double flowRate = MaxFlowCalculator.getMaxFlow(network);
                if (flowRate > node.getTransferRate()) {
                    flowRate = node.getTransferRate();
                }
                node.setPowerAvailable((int) flowRate);
                network.resetFlowRates();
            }
        }
        // Capacity becomes the sum of the sink transfer rates, replacing the default 10000. Sinks
        // rated 100 and 200 give 300. Energy held before is carried over, up to that capacity.
        EnergyStorage previous = energyStorage;
        energyStorage = new EnergyStorage(energySaturation);
        energyStorage.receiveEnergy(previous.getEnergyStored(), false);
        initialised = true;
        long endTime = System.currentTimeMillis();
        double processTime = (endTime - startTime) / 1000.0;
        System.out.println("Network Initialisation of " + this.toString() + " took " + processTime + new String(Character.toChars(181)));
    }

    public boolean updateNetwork() {
        if (!initialised) return false;
        // A graph awaiting refresh is treated like an uninitialised network, reporting false.
        if (network.isRefreshPending()) return false;
        int startPower = energyStorage.getEnergyStored();
        for (Node node : network.getNodes()) {
            Vector3 loc = node.getLocation();
            TileEntity te = worldObj.func_147438_o(loc.x(), loc.y(), loc.z());
            if (te instanceof TileConduit || te instanceof TileNetManager) {
                for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
                    TileEntity tileEntity = worldObj.func_147438_o(loc.x() + dir.offsetX, loc.y() + dir.offsetY, loc.z() + dir.offsetZ);
                    // Only outside energy handlers are fed; conduits and managers belong to the
                    // network itself.
                    if ((tileEntity instanceof IEnergyHandler) && (!(tileEntity instanceof TileConduit)) && (!(tileEntity instanceof TileNetManager))) {
                        IEnergyHandler device = (IEnergyHandler) tileEntity;
                        // Both amounts are simulated first, and the real extraction uses what the
                        // device actually accepted. With 50 stored, a node limit of 200 and a
                        // device accepting 120, 50 is sent and 50 removed. Because every device
                        // draws on one buffer, earlier nodes in the loop can leave less for later
                        // ones.
                        int maxSend = energyStorage.extractEnergy(node.getPowerAvailable(), true);
                        int maxRecieve = device.receiveEnergy(dir.getOpposite(), node.getPowerAvailable(), true);
                        int powerToSend = Math.min(maxSend, maxRecieve);
                        energyStorage.extractEnergy(device.receiveEnergy(dir.getOpposite(), powerToSend, false), false);
                    }
                }
            }
        }
        int finalPower = energyStorage.getEnergyStored();
        // Recorded as the stored-energy drop across the whole pass, summing every device fed in
        // this call.
        stats.addRFUsedInTick(startPower - finalPower);
        return true;
    }

    /*************************************
     * IEnergyHandler Overrides
     *************************************/
    @Override
    public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
        return energyStorage.receiveEnergy(maxReceive, simulate);
    }

    @Override
    public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
        return energyStorage.extractEnergy(maxExtract, simulate);
    }

    @Override
    public int getEnergyStored(ForgeDirection from) {
        return energyStorage.getEnergyStored();
    }

    @Override
    public int getMaxEnergyStored(ForgeDirection from) {
        return energyStorage.getMaxEnergyStored();
    }

    @Override
    public boolean canConnectEnergy(ForgeDirection from) {
        return false;
    }

    public NetworkStatistics getStats() {
        return stats;
    }

}
