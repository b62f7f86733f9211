package com.jaldaro.conduits.network.algorithms.constructs;

import com.jaldaro.conduits.util.vector.Vector3;

import net.minecraft.block.Block;
import net.minecraft.util.Vec3;

/**
 * A block and its position. Two vertices match through isEqual, not equals.
 */
public class Vertex {

	/** Description:
	 *  Stores the information that defines a Graph vertex. 
	 *  Graph: A collection of vertices and edges
	 *  Vertices: Nodes in the graph usually containing a label and a weight (or two)
	 *  Edge: Connector between vertices.
	 *  	  Typically used to represent a path between vertices with a weight
	 */
	
	// Block that corresponds to this node.
	private Block block;
	// Location of the block represented by this node.
	private Vector3 location;
	// Used for holding the weight of the path min
	private int PathMinimum;
	
	/**
	 * A PathMinimum of -1 marks it as not yet set, as in the two-argument Vec3 constructor.
	 */
	public Vertex(Block block, int x, int y, int z) {
		this.block = block;
		this.location = new Vector3(x, y, z);
		this.PathMinimum = -1;
	}

	public Vertex(Block block, Vec3 location, int pathMinimum) {
		this.block = block;
		this.location = new Vector3(location.field_72450_a, location.field_72448_b, location.field_72449_c);
		PathMinimum = pathMinimum;
	}
	
	public Vertex(Block block, Vec3 location) {
		this.block = block;
		this.location = new Vector3(location.field_72450_a, location.field_72448_b, location.field_72449_c);
		this.PathMinimum = -1;
	}
	
	public Vertex(Block block, int x, int y, int z, int pathMinimum) {
		this.block = block;
		this.location = new Vector3(x, y, z);
		PathMinimum = pathMinimum;
	}

	public Block getBlock() {
		return block;
	}
	
	public Vector3 getLocation() {
		return location;
	}

	public int getPathMinimum() {
		return PathMinimum;
	}
	
	/**
	 * The cast truncates toward zero, so 1.7 becomes 1 and -0.7 becomes 0.
	 */
	public int x() {
		return (int) location.field_72450_a;
	}
	
	public int y() {
		return (int) location.field_72448_b;
	}
	
	public int z() {
		return (int) location.field_72449_c;
	}
	
	/**
	 * Positions are compared after int truncation and blocks by reference, so x values of 2.3 and
	 * 2.9 count as the same spot.
	 */
	public boolean isEqual(Vertex vertex) {
		boolean flag = true;
		flag = this.x() == vertex.x() ? flag : false;
		flag = this.y() == vertex.y() ? flag : false;
		flag = this.z() == vertex.z() ? flag : false;
		
		flag = this.block == vertex.block ? flag : false;
		
		return flag;
	}
	
}
