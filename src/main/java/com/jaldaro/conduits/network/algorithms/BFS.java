/*
 * Gathers the connected region of allowed blocks around an origin by breadth-first flood fill over
 * the six face neighbours. breadthFirstSearch first checks validity and then seeds the queue with
 * the origin at path length 0. For each dequeued vertex, it queues neighbours whose block is in
 * validBlocks and which are not already queued or finished. Finished vertices collect in
 * closedList, which is returned in visit order. The queue and closed list are instance fields that
 * are never cleared, so a second search on the same instance starts from the earlier closed list.
 */
package com.jaldaro.conduits.network.algorithms;

import com.jaldaro.conduits.network.algorithms.constructs.Vertex;
import com.jaldaro.conduits.util.vector.Vector3;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BFS
{
	/**
	 * Stays -1.0 until a search completes; after that it holds the duration in seconds.
	 */
	public double processTime = -1.0;
	List<Block> validBlocks;
	Queue<Vertex> openList = new LinkedList<Vertex>();
	LinkedList<Vertex> closedList = new LinkedList<Vertex>();
	Vector3 origin;
	World worldObj;
	
	
	public BFS(List<Block> validBlocks, Vector3 origin, World worldObj)
	{
		this.validBlocks = validBlocks;
		this.origin = origin;
		this.worldObj = worldObj;
	}
	
	public BFS(List<Block> validBlocks, int x, int y, int z, World worldObj)
	{
		this.validBlocks = validBlocks;
		this.origin = new Vector3(x, y, z);
		this.worldObj = worldObj;
	}
	
	private boolean isValid()
	{
		boolean flag = true;
		if(this.worldObj == null)
			return false;
		
		// The search runs only when worldObj.field_72995_K is false (the server).
		flag = this.worldObj.field_72995_K ?
				false : flag;
		
		// The origin's own block must be in validBlocks, or the search returns null; casts
		// truncate the origin's double coordinates.
		flag = this.validBlocks.contains(this.worldObj.func_147439_a(
				(int) this.origin.field_72450_a, 
				(int) this.origin.field_72448_b, 
				(int) this.origin.field_72449_c)) ?
				flag : false;
		return flag;
	}
	
	public LinkedList<Vertex> breadthFirstSearch()
	{
		if(!this.isValid())
			return null;
		
		long startTime = System.currentTimeMillis();
			
		Block bl = this.worldObj.func_147439_a((int) this.origin.field_72450_a, (int) this.origin.field_72448_b,
				(int) this.origin.field_72449_c);
		
		// Each neighbour gets its parent's value plus one, so getPathMinimum is the step count
		// from the origin along the search.
		this.openList.add(new Vertex(bl, this.origin, 0));	
		
		//While we still have items to process...
		while(!this.openList.isEmpty())
		{
			Vertex v = this.openList.remove();
			for(ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS)
			{
				Vector3 loc = new Vector3(v.x() + dir.offsetX, v.y() + dir.offsetY,
						v.z() + dir.offsetZ);
				Block adjacent = this.worldObj.func_147439_a(loc.x(), loc.y(), loc.z());
				if(this.validBlocks.contains(adjacent))
				{
					Vertex newVertex = new Vertex(adjacent, loc, v.getPathMinimum() + 1);
					//Check that newVertex isnt already processed
					if(!isOnOpenList(newVertex) && !isOnClosedList(newVertex))
						this.openList.add(newVertex);
				}
					
			}
			//We are done with this vertex
			this.closedList.add(v);
		}
		long endTime = System.currentTimeMillis();
		
		this.processTime = (endTime - startTime) / 1000.0; 
		// The warning fires once the search takes more than 25 milliseconds; the result is still
		// returned.
		if(this.processTime > 0.025)
			System.out.println("Warning!!! Processing of BFS took " + this.processTime + "s." +
					" Recommend smaller conduit networks!!!");
		// The closed list field itself is returned, not a copy.
		return this.closedList;
	}
		
	private boolean isOnOpenList(Vertex vertex)
	{
		for(Vertex vert : this.openList)
			if(vert.isEqual(vertex))
				return true;
		return false;
	}
	
	private boolean isOnClosedList(Vertex vertex)
	{
		for(Vertex vert : this.closedList)
			if(vert.isEqual(vertex))
				return true;
		return false;
	}
	
}
