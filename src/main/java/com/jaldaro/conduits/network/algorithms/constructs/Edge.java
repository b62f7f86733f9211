package com.jaldaro.conduits.network.algorithms.constructs;

/**
 * A directed edge from source to dest. Its capacity is the most energy it can carry; its flow is
 * what MaxFlowCalculator last sent along it.
 */
public class Edge
{
	private Node source;
	private Node dest;
	private int capacity;
	private int flow = 0;
	
	public Edge(Node source, Node dest, int capacity)
	{
		this.source = source;
		this.dest = dest;
		this.capacity = capacity;
	}
	
	public Node getSource() { return source; }
	
	public Node getDest() { return dest; }
	
	public int getCapacity() { return capacity; }
	
	public int getFlow() { return flow; }
	
	public void setFlow(int flow) { this.flow = flow; }
}
