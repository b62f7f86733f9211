package com.jaldaro.conduits.network.algorithms.constructs;

import com.jaldaro.conduits.block.ModBlocks;
import com.jaldaro.conduits.tileentities.TileGeneric;
import com.jaldaro.conduits.util.utilInterfaces.INetworkable;
import com.jaldaro.conduits.util.vector.Vector3;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Build one instance per graph. The open, closed and edge lists and nextID are never reset, so a
 * second constructGraph call starts from the previous run's state.
 */
public class GraphConstructorBFS {
	/**
	 * Seconds the last constructGraph run took. Stays -1 until a run completes.
	 */
	public double processTime = -1;
	
	/** Description:
	 * This class is for constructing a graph of conduits originating from the parent conduit. */
	  
	// List of Blocks which are valid for adding to node graph
	List<Block> validBlocks = new ArrayList<Block>();
	
	
	// List to store the open nodes (tiles not yet examined)
	Queue<Node> openList = new LinkedList<Node>();	
	// List to store the closed nodes (tiles already examined)
	LinkedList<Node> closedList = new LinkedList<Node>();
	// List to store the edges
	Queue<Edge> edgeList = new LinkedList<Edge>();
	
	// Store the Parent Conduit (source) block
	Vector3 origin;
	// Store a reference to the world the conduits are in
	World worldObj;
	
	// Used for assigning node ID's
	int nextID = 0;
	
	public GraphConstructorBFS(Vector3 origin, World worldObj) {
		// Import list of appropriate valid blocks and store parent conduit
		validBlocks.addAll(ModBlocks.networkableBlocks);
		this.origin = origin;
		this.worldObj = worldObj;
	}
	
	public GraphConstructorBFS(int x, int y, int z, World worldObj) {
		// Import list of appropriate valid blocks and store parent conduit
		validBlocks.addAll(ModBlocks.networkableBlocks);
		this.origin = new Vector3(x, y, z);
		this.worldObj = worldObj;
	}

	
	/**
	 * False for a null world, when field_72995_K is true, or when the origin block is not itself
	 * in validBlocks. Neighbours are matched by class instead.
	 */
	private boolean isValid() {
		boolean flag = true;
		// Is the world correctly defined
		if(worldObj == null) 
			return false;
		// Is the world client or server
		flag = worldObj.field_72995_K ? false : flag;
		// Is the origin block a valid Block
		flag = validBlocks.contains(worldObj.func_147439_a((int) origin.field_72450_a, (int) origin.field_72448_b, (int) origin.field_72449_c)) ? flag : false;
				
		return flag;
	}
	
	/**
	 * Breadth-first walk from the origin that returns null when isValid fails. An origin with no
	 * valid neighbours gives one node and no edges.
	 */
	public Graph constructGraph() {
		if(!isValid())
			return null;
				
		long startTime = System.currentTimeMillis();
		
		// Create an empty networkGraph
		Graph graph = new FlowGraph();
		
		// Add the starting tile to the openList
		Block bl = worldObj.func_147439_a((int) origin.field_72450_a, (int) origin.field_72448_b, (int) origin.field_72449_c);
		
		// Only this node gets the "source" label and a path minimum of 0. The label check further
		// down compares against this same literal by reference.
		openList.add(new Node(nextID++, "source", bl, origin, 0));
		
		// Because the queue is first-in first-out, each node's path minimum is its step count from
		// the origin.
		while(!openList.isEmpty()) {
			// Get the head of openList
			Node n = openList.remove();
			
			// Investigate its neighbours
 			for(ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS) {
 				// Calculate the neighbour vertex
 				Vector3 loc = new Vector3(n.getLocation().field_72450_a + dir.offsetX, n.getLocation().field_72448_b + dir.offsetY, n.getLocation().field_72449_c + dir.offsetZ);
 				// Store block
 				Block adjacent = worldObj.func_147439_a(loc.x(), loc.y(), loc.z());
 				// Is the block acceptable 
 				if(isValidBlock(adjacent)) {
 					// Create a new node to represent the neighbour
 					Node newNode = new Node(nextID++, null, adjacent, loc, n.getPathMinimum() + 1);
 					// Check if the block is not on open or closed list
 					if(!isOnOpenList(newNode) && !isOnClosedList(newNode)) {
 						// If not then create a new edge and add to openList
 						edgeList.add(new Edge(n, newNode, newNode.getTransferRate()));
 						openList.add(newNode);
 					}
 					// Else add the edge to the edgeList but not the node since it is already in one of the lists.
 					else {
 						// Check if is on open list
 						for(Node n2 : openList)
 							if(n2.equals(newNode))
 								// Add edge to edgeList
 								edgeList.add(new Edge(n, n2, n2.getTransferRate()));
 						// Check if is on closed list
 						for(Node n2 : closedList)
 							if(n2.equals(newNode))
								// Add edge to edgeList
 								edgeList.add(new Edge(n, n2, n2.getTransferRate()));
 					}
 				}
 			}
			// Add the node to the closed list
			closedList.add(n);
		}
		
		// Set next node ID
		graph.setNextNodeID(nextID);
		
		// insert nodes
		for(Node n : closedList) {
			graph.addNode(n);
			
			Vector3 nLoc = n.getLocation();
			
			TileEntity te = worldObj.func_147438_o(nLoc.x(), nLoc.y(), nLoc.z());
			// If Tile entity is networkable implement controller
			if(te instanceof INetworkable) {
				// Every networkable tile reached records the origin as its network location.
				INetworkable networkable = (INetworkable) te;
				// Set the network location
				networkable.setNetworkLocation(origin.x(), origin.y(), origin.z());
				//Mark Updated
				if(te instanceof TileGeneric)
					((TileGeneric) te).markForUpdate();
			}
			
			// Set the source node
			if(n.getLabel() == "source") 
				graph.setSource(n);	
		}
		// insert edges
		for(Edge e : edgeList) 
			graph.addEdge(e);
		
		long endTime = System.currentTimeMillis();
		// Milliseconds to seconds, e.g. 40 ms gives 0.04, which triggers the warning.
		processTime = (endTime - startTime) / 1000.0;
		// Both list checks scan linearly for every neighbour, so time grows roughly with the
		// square of the network size. 0.025 s is 25 ms.
		if(processTime > 0.025) {
			System.out.println("Warning!!! Processing of BFS took " + processTime + "s. Recommend smaller conduit networks!!!");
		}
		return graph;
	}
	
	
	/**
	 * Matches by exact class. A subclass of a valid block is rejected, and any block sharing a
	 * valid block's class is accepted.
	 */
	private boolean isValidBlock(Block target) {
		// Loop through all cases in the list
		for(Block block : validBlocks) {
			// Check if the current target is an instance of a case
			if(block.getClass() == target.getClass())
				return true;
		} 
		return false;
	}
	
	private boolean isOnOpenList(Node node) {
		for(Node n : openList) {
			if(n.equals(node)) {
				return true;
			}
		}
		return false;
	}
	
	private boolean isOnClosedList(Node node) {
		for(Node n : closedList) {
			if(n.equals(node)) {
				return true;
			}
		}
		return false;
	}

}
