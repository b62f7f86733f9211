/*
 * Holds one conduit network's energy buffer and flow graph, and acts as a single RF energy handler
 * for it. initialiseNetwork must run first. It builds the graph by breadth-first search from a
 * location, works out each non-source node's available power by max flow, and resizes the buffer
 * to the sum of sink transfer rates. After that, each updateNetwork call pushes stored energy from
 * conduit and manager tiles into adjacent outside handlers, capped per handler by the node's
 * available power. It also records the amount spent in NetworkStatistics. The IEnergyHandler
 * methods ignore direction and all act on the one shared buffer.
 */
package com.jaldaro.conduits.network;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyHandler;

import com.jaldaro.conduits.block.ModBlocks;
import com.jaldaro.conduits.network.algorithms.MaxFlowCalculator;
import com.jaldaro.conduits.network.algorithms.constructs.FlowGraph;
import com.jaldaro.conduits.network.algorithms.constructs.Graph;
import com.jaldaro.conduits.network.algorithms.constructs.GraphConstructorBFS;
import com.jaldaro.conduits.network.algorithms.constructs.Node;
import com.jaldaro.conduits.tileentities.TileConduit;
import com.jaldaro.conduits.tileentities.TileNetManager;
import com.jaldaro.conduits.util.vector.Vector3;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Network implements IEnergyHandler
{
	private EnergyStorage energyStorage;
	private Vector3 location;
	private Graph network = new FlowGraph();
	private World worldObj;
	private boolean initialised;
	private NetworkStatistics stats = new NetworkStatistics();
	
	
	public Network()
	{
		// The starting capacity of 10000 lasts only until initialiseNetwork replaces the storage
		// with one sized to the sinks.
		energyStorage = new EnergyStorage(10000);
	}
	
	@Override
	public String toString()
	{
		return "Network @ " + location + ", storing " + energyStorage.getEnergyStored() + "/" + energyStorage.getMaxEnergyStored();
	}
	
	public void readFromNBT(NBTTagCompound tagCompound)
	{
		energyStorage.readFromNBT(tagCompound);
        // A fresh zero vector is created before reading, so location is non-null after any load.
        location = new Vector3(0.0, 0.0, 0.0);
        location.readFromNBT(tagCompound);
	}
	
	public void writeToNBT(NBTTagCompound tagCompound)
	{
        energyStorage.writeToNBT(tagCompound);
        // location stays null until setLocation or readFromNBT runs; until then only the energy is
        // saved.
        if (location != null)
        	location.writeToNBT(tagCompound);
	}
	
	public void setLocation(Vector3 loc)
	{
		location = loc;
	}
	
	/**
	 * Has this network been fully initialised, yet?
	 */
	public boolean isInitialised() { return initialised; }
	
	public Graph getGraph() { return network; }
	
	public void initialiseNetwork(Vector3 location, World world)
	{
		long startTime = System.currentTimeMillis(); 
		this.setLocation(location);
		this.worldObj = world;
		
		//Construct the network graph
        GraphConstructorBFS graphConstructor = new GraphConstructorBFS(location, world);
		this.network = graphConstructor.constructGraph();
		
		// If no nodes are found, the method returns with initialised still false, so updateNetwork
		// keeps returning false; location and world are already set by then.
		if(this.network == null || this.network.getNodes() == null || this.network.getNodes().size() == 0)
			return;
		
		int energySaturation = 0;
		
		for(Node node : this.network.getNodes())
		{
			// Nodes labelled with the "source" literal get the manager's transfer rate as both
			// possible flow and available power, and are never made the sink.
			if(node.getLabel() == "source")
			{
				node.setPowerFlowPossible(ModBlocks.networkManager.getTransferRate());
				node.setPowerAvailable(ModBlocks.networkManager.getTransferRate());
				continue;
			}
			// Each other node becomes the sink in turn. The max flow to it, capped at its own
			// rate, becomes its available power: flow 80 with rate 50 gives 50. The flows are then
			// reset so the next node's calculation starts clean.
			this.network.setSink(node);
			energySaturation += node.getTransferRate();
			int flowRate = MaxFlowCalculator.getMaxFlow(this.network);
			if(flowRate > node.getTransferRate())
				flowRate = node.getTransferRate();
			node.setPowerAvailable(flowRate);
			this.network.resetFlowRates();
		}
		// A new storage whose capacity is the sum of all sink rates; energy held before is carried
		// over, up to that capacity.
		EnergyStorage previous = energyStorage;
		energyStorage = new EnergyStorage(energySaturation);
		energyStorage.receiveEnergy(previous.getEnergyStored(), false);
		this.initialised = true;
		
		long endTime = System.currentTimeMillis();
		// Elapsed time is in seconds, computed from millisecond timestamps.
		double processTime = (endTime - startTime) / 1000.0;
		System.out.println("Network Initialisation of " + this.toString() + " took " + processTime + String.valueOf(Character.toChars(0xB5)));
	}
	
	/**
	 * Updates the energy network.
	 * Stored energy is pushed from the network into all energy
	 * handlers adjacent to the network's conduit and manager blocks.
	 */
	public boolean updateNetwork()
	{
		//Ensure network is initialised before running
		if(!this.initialised)
			return false;
		
		// While the graph has a refresh pending, nothing is pushed and false is returned, as
		// before initialisation.
		if(this.getGraph().isRefreshPending())
			return false;
		
		int startPower = this.energyStorage.getEnergyStored();
		
		//Push power outwards to adjacent handlers
		for(Node node : this.network.getNodes())
		{
			//Only conduit and manager nodes push energy
			Vector3 loc = node.getLocation();
			// Tiles are looked up again on every call, so a node whose block is no longer a
			// conduit or manager pushes nothing.
			TileEntity te = this.worldObj.func_147438_o(loc.x(), loc.y(), loc.z());
			if((te instanceof TileConduit) || (te instanceof TileNetManager))
			{	
				//Search around node to see if any adjacent structures can receive energy
				for(ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS)
				{
					//Test if adjacent handler can receive energy
					TileEntity tileEntity = this.worldObj.func_147438_o(loc.x() + dir.offsetX, loc.y() + dir.offsetY, loc.z() + dir.offsetZ);
					// Conduits and managers are skipped so that energy is not handed back into the
					// network itself.
					if((tileEntity instanceof IEnergyHandler) && !(tileEntity instanceof TileConduit) && !(tileEntity instanceof TileNetManager))
					{
						IEnergyHandler device = (IEnergyHandler) tileEntity;
						// Both calls only simulate. The amount sent is the smallest of the node's
						// available power, what storage can give, and what the device will take:
						// available 100, stored 60, accepted 80 gives 60. Each adjacent handler is
						// capped separately, so one node can send more than its available power in
						// total.
						int maxSend = this.energyStorage.extractEnergy(node.getPowerAvailable(), true);
						int maxRecieve = device.receiveEnergy(dir.getOpposite(), node.getPowerAvailable(), true);
						int powerToSend = Math.min(maxSend, maxRecieve);
						
						//Manage and send the energy as required
						this.energyStorage.extractEnergy(device.receiveEnergy(dir.getOpposite(), powerToSend, false), false);					
					}		
				}
			}
		}	
		int finalPower = this.energyStorage.getEnergyStored();
		// Usage is the fall in stored energy across the loop.
		this.stats.addRFUsedInTick(startPower - finalPower);
        return true;
    }
	
	/**
	 * Every face reaches the same buffer, because the direction argument is never used.
	 */
	@Override
    public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate)
    {
		return this.energyStorage.receiveEnergy(maxReceive, simulate);
    }

	@Override
    public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate)
    {
		return this.energyStorage.extractEnergy(maxExtract, simulate);
    }

	@Override
    public int getEnergyStored(ForgeDirection from)
    {
		return this.energyStorage.getEnergyStored();
	}

	@Override
    public int getMaxEnergyStored(ForgeDirection from)
    {
		return this.energyStorage.getMaxEnergyStored();
    }

	@Override
    public boolean canConnectEnergy(ForgeDirection from)
    {
	    return true;
    }
	
	public NetworkStatistics getStats() { return this.stats; }

}
