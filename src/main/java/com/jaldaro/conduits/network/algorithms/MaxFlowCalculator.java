package com.jaldaro.conduits.network.algorithms;

import com.jaldaro.conduits.network.algorithms.constructs.Edge;
import com.jaldaro.conduits.network.algorithms.constructs.Graph;
import com.jaldaro.conduits.network.algorithms.constructs.Node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * Maximum flow from a graph's source to its sink over the edges' capacities (Edmonds-Karp).
 */
public class MaxFlowCalculator
{
	/**
	 * Sends flow along shortest augmenting paths of the residual graph until none is left, and
	 * records each edge's flow. An edge with flow on it can also be followed backwards, which
	 * takes that flow back. Returns the total, 0 when the sink can't be reached.
	 */
	public static int getMaxFlow(Graph graph)
	{
		Node source = graph.getSource();
		Node sink = graph.getSink();
		if(source == null || sink == null || source.getId() == sink.getId())
			return 0;
		
		int total = 0;
		while(true)
		{
			// Breadth-first search of the residual graph; each reached node keeps the edge it was
			// reached by.
			Map<Integer, Edge> reachedBy = new HashMap<Integer, Edge>();
			Queue<Node> open = new LinkedList<Node>();
			open.add(source);
			reachedBy.put(source.getId(), null);
			while(!open.isEmpty() && !reachedBy.containsKey(sink.getId()))
			{
				Node n = open.remove();
				for(Edge e : graph.getEdges())
				{
					Node next = residual(e, n);
					if(next != null && !reachedBy.containsKey(next.getId()))
					{
						reachedBy.put(next.getId(), e);
						open.add(next);
					}
				}
			}
			if(!reachedBy.containsKey(sink.getId()))
				return total;
			
			// Walk back from the sink to find the path and the least it can carry.
			List<Edge> path = new ArrayList<Edge>();
			List<Boolean> forward = new ArrayList<Boolean>();
			int bottleneck = Integer.MAX_VALUE;
			Node n = sink;
			while(n.getId() != source.getId())
			{
				Edge e = reachedBy.get(n.getId());
				boolean isForward = e.getDest().getId() == n.getId();
				bottleneck = Math.min(bottleneck, isForward ? e.getCapacity() - e.getFlow() : e.getFlow());
				path.add(e);
				forward.add(isForward);
				n = isForward ? e.getSource() : e.getDest();
			}
			for(int i = 0; i < path.size(); i++)
				path.get(i).setFlow(path.get(i).getFlow() + (forward.get(i) ? bottleneck : -bottleneck));
			total += bottleneck;
		}
	}
	
	/**
	 * The node that edge e leads to from n in the residual graph, or null: forwards while the edge
	 * has room left, backwards while it carries flow.
	 */
	private static Node residual(Edge e, Node n)
	{
		if(e.getSource().getId() == n.getId() && e.getFlow() < e.getCapacity())
			return e.getDest();
		if(e.getDest().getId() == n.getId() && e.getFlow() > 0)
			return e.getSource();
		return null;
	}
}
