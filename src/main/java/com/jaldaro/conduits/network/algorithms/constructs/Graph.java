/*
 * Declares the graph contract for network flow: nodes looked up by integer ID, edges, a chosen
 * source and sink, sub-graphs by node-ID set, cloning, and resetting flow rates. Network sets each
 * node as sink in turn and calls resetFlowRates after each max-flow calculation.
 */
package com.jaldaro.conduits.network.algorithms.constructs;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface Graph extends Cloneable
{
	/**
	 * Set the next nodeID to assign to a node added to the graph
	 */
	public int setNextNodeID(int ID);
	
	public int getNextNodeID();
	
	/**
	 * When this is true, Network.updateNetwork pushes no energy.
	 */
	public boolean isRefreshPending();
	
	public void addNode(Node v);

	public void addEdge(Edge e);
	
	public int numNodes();
	
	public int numEdges();
	
    List<Edge> adjacent(Node n);
    
    List<Edge> incident(Node n);
    
    public boolean containsNode(Node n);
    
    public boolean containsEdge(Edge e);
    
    public Node getNode(int ID);
    
    public Collection<Node> getNodes();
    
    public Set<Integer> getNodesIDs();
    
    public Node getSource();
    
    public void setSource(Node n);
    
    public Node getSink();
    
    public void setSink(Node n);
    
    public List<Edge> getEdges();
    
    public void removeNode(Node n);
    
    public void removeEdge(Edge e);
    
    public void clear();
    
    public Object clone();
    
    /**
     * Selects nodes by the IDs that getNodesIDs and getNode use.
     */
    public Graph getSubGraph(Set<Integer> nodeIDs);
    
    public void resetFlowRates();

}
