package com.jaldaro.conduits.util.network.algorithms.constructs;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Redeclaring clone() as public lets callers copy a graph through this interface.
 */
public interface Graph extends Cloneable {

    /**
     * GraphConstructorBFS passes the count of ids it issued, one past the highest, so ids handed
     * out later do not collide.
     */
    public int setNextNodeID(int t);

    public int getNextNodeID();

    public boolean isRefreshPending();

    /**
     * Adds a node to the graph.
     * 
     * @param node
     *            The entity to add.
     */
    public void addNode(Node node);

    /**
     * Adds an edge to the graph.
     * 
     * @param e
     *            The edge to add.
     */
    public void addEdge(Edge e);

    /**
     * Returns the number of nodes in the graph.
     * 
     * @return The number of nodes in the graph.
     */
    public int numNodes();

    /**
     * Returns the number of edges in the graph.
     * 
     * @return The number of edges in the graph.
     */
    public int numEdges();

    /**
     * Returns a List of all the edges that leave from this node.
     * 
     * @param node
     *            The node whose edges should be returned.
     * @return A List of all the edges that leave from this node.
     */
    public List<Edge> adjacent(Node node);

    /**
     * Returns a List of all the edges that point to this node.
     * 
     * @param node
     *            The node whose edges should be returned.
     * @return A List of all the edges that point to this node.
     */
    public List<Edge> incident(Node node);

    /**
     * Returns true iff this graph contains the specific Entity.
     * 
     * @param node
     *            The node to check for.
     * @return True iff this graph contains the specified Entity.
     */
    public boolean containsNode(Node node);

    /**
     * Returns true iff this graph contains the specified Entity-Relationship Edge.
     * 
     * @param edge
     *            The edge to check for.
     * @return True iff this graph contains the specified Entity-Relationship Edge.
     */
    public boolean containsEdge(Edge edge);

    /**
     * Returns the Node whose id matches the specified parameter, or null if none exists.
     * 
     * @param id
     *            The Entity's id.
     * @return The Node whose id matches the specified parameter, or null if none exists.
     */
    public Node getNode(int id);

    /**
     * Returns a list of nodes present in the graph.
     * 
     * @return
     *            Collection of nodes in the Graph
     */
    public Collection<Node> getNodes();

    /**
     * Node ids, as Node.getId returns them and getNode(int) takes them.
     */
    public Set<Integer> getNodesIDs();

    /**
     * GraphConstructorBFS sets the node labelled "source", the origin of its scan.
     */
    public Node getSource();

    public void setSource(Node source);

    public Node getSink();

    public void setSink(Node sink);

    public List<Edge> getEdges();

    /**
     * Removes a node from the graph. This also removes all edges incident with or adjacent to this node.
     * 
     * @param node
     *            The node to remove.
     */
    public void removeNode(Node node);

    /**
     * Removes an edge from the graph.
     * 
     * @param edge
     *            The edge to remove.
     */
    public void removeEdge(Edge edge);

    /** Clears the graph of all entities and edges. */
    public void clear();

    /**
     * clones the graph.
     * 
     * */
    public Object clone();

    public Graph getSubGraph(Set<Integer> ids);

    public void resetFlowRates();

}
