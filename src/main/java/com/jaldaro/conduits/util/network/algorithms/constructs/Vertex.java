/*
 * Holds a block, a position and a hop count from a search origin. Coordinates are read back as
 * ints, and constructors without a depth set it to -1.
 */
package com.jaldaro.conduits.util.network.algorithms.constructs;

import com.jaldaro.conduits.util.vector.Vector3;

import net.minecraft.block.Block;
import net.minecraft.util.Vec3;

public class Vertex {
	
	private Block block;
	private Vector3 location;
	private int PathMinimum;
	
	public Vertex(Block block, int x, int y, int z){
		this.block = block;
		this.location= new Vector3(x,y,z);
		this.PathMinimum = -1;
	}
	
	public Vertex(Block block, Vec3 location, int pathMinimum){
		this.block = block;
		this.location = new Vector3(location.field_72450_a,location.field_72448_b,location.field_72449_c);
		this.PathMinimum = pathMinimum;
	}
	
	public Vertex(Block block, Vec3 location){
		this.block = block;
		this.location = new Vector3(location.field_72450_a,location.field_72448_b,location.field_72449_c);
		this.PathMinimum = -1;
	}
	
	public Vertex(Block block, int x, int y, int z, int pathMinimum){
		this.block = block;
		this.location= new Vector3(x,y,z);
		this.PathMinimum = pathMinimum;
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
	 * The cast truncates toward zero, so 1.7 and -0.7 read as 1 and 0.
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
	 * Vertices are equal when the int coordinates match and the block is the same instance. Depth
	 * is ignored, so the same block recorded at depth 2 and at depth 5 compares equal.
	 */
	public boolean isEqual(Vertex vertex) {
		boolean flag = true;
		flag = (this.x() == vertex.x()) ? flag : false;
		flag = (this.y() == vertex.y()) ? flag : false;
		flag = (this.z() == vertex.z()) ? flag : false;
		flag = (this.block == vertex.block) ? flag : false;
		
		return flag;
	}

}
