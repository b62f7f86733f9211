package com.jaldaro.conduits.network.algorithms.constructs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A directed graph whose edges carry flows. Nodes are kept by id, in the order they were added.
 * Removing a node leaves the graph stale, so it marks the graph as waiting to be rebuilt.
 */
public class FlowGraph implements Graph
{
	private Map<Integer, Node> nodes = new LinkedHashMap<Integer, Node>();
	private List<Edge> edges = new ArrayList<Edge>();
	private Node source;
	private Node sink;
	private int nextNodeID = 0;
	private boolean refreshPending = false;
	
	@Override
	public int setNextNodeID(int ID) { return nextNodeID = ID; }
	
	@Override
	public int getNextNodeID() { return nextNodeID; }
	
	@Override
	public boolean isRefreshPending() { return refreshPending; }
	
	@Override
	public void addNode(Node v) { nodes.put(v.getId(), v); }
	
	@Override
	public void addEdge(Edge e) { edges.add(e); }
	
	@Override
	public int numNodes() { return nodes.size(); }
	
	@Override
	public int numEdges() { return edges.size(); }
	
	@Override
	public List<Edge> adjacent(Node n)
	{
		List<Edge> leaving = new ArrayList<Edge>();
		for(Edge e : edges)
			if(e.getSource().getId() == n.getId())
				leaving.add(e);
		return leaving;
	}
	
	@Override
	public List<Edge> incident(Node n)
	{
		List<Edge> entering = new ArrayList<Edge>();
		for(Edge e : edges)
			if(e.getDest().getId() == n.getId())
				entering.add(e);
		return entering;
	}
	
	@Override
	public boolean containsNode(Node n) { return nodes.containsKey(n.getId()); }
	
	@Override
	public boolean containsEdge(Edge e) { return edges.contains(e); }
	
	@Override
	public Node getNode(int ID) { return nodes.get(ID); }
	
	@Override
	public Collection<Node> getNodes() { return nodes.values(); }
	
	@Override
	public Set<Integer> getNodesIDs() { return nodes.keySet(); }
	
	@Override
	public Node getSource() { return source; }
	
	@Override
	public void setSource(Node n) { source = n; }
	
	@Override
	public Node getSink() { return sink; }
	
	@Override
	public void setSink(Node n) { sink = n; }
	
	@Override
	public List<Edge> getEdges() { return edges; }
	
	/**
	 * Also removes every edge that enters or leaves the node.
	 */
	@Override
	public void removeNode(Node n)
	{
		nodes.remove(n.getId());
		edges.removeAll(adjacent(n));
		edges.removeAll(incident(n));
		if(source == n)
			source = null;
		if(sink == n)
			sink = null;
		refreshPending = true;
	}
	
	@Override
	public void removeEdge(Edge e) { edges.remove(e); }
	
	@Override
	public void clear()
	{
		nodes.clear();
		edges.clear();
		source = null;
		sink = null;
	}
	
	/**
	 * A graph of the same nodes and edges, in collections of its own.
	 */
	@Override
	public Object clone()
	{
		return getSubGraph(nodes.keySet());
	}
	
	/**
	 * The given nodes and the edges between them; source and sink are kept where they are among
	 * them.
	 */
	@Override
	public Graph getSubGraph(Set<Integer> nodeIDs)
	{
		FlowGraph graph = new FlowGraph();
		for(Node n : nodes.values())
			if(nodeIDs.contains(n.getId()))
				graph.addNode(n);
		for(Edge e : edges)
			if(graph.containsNode(e.getSource()) && graph.containsNode(e.getDest()))
				graph.addEdge(e);
		if(source != null && graph.containsNode(source))
			graph.setSource(source);
		if(sink != null && graph.containsNode(sink))
			graph.setSink(sink);
		graph.setNextNodeID(nextNodeID);
		graph.refreshPending = refreshPending;
		return graph;
	}
	
	@Override
	public void resetFlowRates()
	{
		for(Edge e : edges)
			e.setFlow(0);
	}
}
