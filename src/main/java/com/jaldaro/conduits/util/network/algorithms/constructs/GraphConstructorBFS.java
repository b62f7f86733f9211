/*
 * Builds a Graph of a connected block network by breadth-first search from an origin block, then
 * points every reached networkable tile entity at that origin. constructGraph walks face
 * neighbours whose block class matches one in ModBlocks.networkableBlocks, making a Node per new
 * position and an Edge per adjacency. It then loads the visited nodes, followed by the collected
 * edges, into a new FlowGraph.
 */
package com.jaldaro.conduits.util.network.algorithms.constructs;

import com.jaldaro.conduits.block.ModBlocks;
import com.jaldaro.conduits.entities.TileGeneric;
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

public class GraphConstructorBFS
{

    List<Block> validBlocks = new ArrayList<Block>();

    Queue<Node> openList = new LinkedList<Node>();
    LinkedList<Node> closedList = new LinkedList<Node>();
    Queue<Edge> edgeList = new LinkedList<Edge>();

    Vector3 origin;

    public double processTime = -1;

    World worldObj;

    /**
     * Advances for every Node object created, including neighbours found to be duplicates and
     * dropped, so ids in the graph can have gaps.
     */
    int nextID = 0;

    public GraphConstructorBFS(Vector3 origin, World worldObj)
    {
        validBlocks.addAll(ModBlocks.networkableBlocks);
        this.origin = origin;
        this.worldObj = worldObj;
    }

    public GraphConstructorBFS(int x, int y, int z, World worldObj)
    {
        validBlocks.addAll(ModBlocks.networkableBlocks);
        this.origin = new Vector3(x, y, z);
        this.worldObj = worldObj;
    }

    private boolean isValid()
    {
        boolean flag = true;

        if (worldObj == null)
        {

            return false;

        }
        // Unlike BFS, construction requires field_72995_K to be false. A null world or an origin
        // block not in validBlocks also makes constructGraph return null.
        flag = (!worldObj.field_72995_K) ? flag : false;

        flag = (validBlocks.contains(worldObj.func_147439_a((int) origin.field_72450_a, (int) origin.field_72448_b, (int) origin.field_72449_c))) ? flag : false;

        return flag;
    }

    public Graph constructGraph()
    {
        if (!isValid())
        {
            return null;
        }

        long startTime = System.currentTimeMillis();

        Graph graph = new FlowGraph();

        Block bl = worldObj.func_147439_a((int) origin.field_72450_a, (int) origin.field_72448_b, (int) origin.field_72449_c);

        // The origin gets id 0 and the label "source", which is how it is found again below.
        openList.add(new Node(nextID++, "source", bl, origin, 0));

        while (!openList.isEmpty())
        {
            Node n = openList.remove();

            for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS)
            { // loop through all directions (get locations of adjacent node)

                Vector3 loc = new Vector3(n.getLocation().field_72450_a + dir.offsetX, n.getLocation().field_72448_b + dir.offsetY, n.getLocation().field_72449_c + dir.offsetZ);
                Block adjacent = worldObj.func_147439_a(loc.x(), loc.y(), loc.z());// blocks next to node (n)

                if (isValidBlock(adjacent))
                { // valid if it is the same class as one of the valid blocks

                    // Neighbour nodes get a null label and their parent's depth plus one.
                    Node newNode = new Node(nextID++, null, adjacent, loc, n.getPathMinimum() + 1);// generate a new node

                    if (!isOnOpenList(newNode) && !isOnClosedList(newNode))
                    { // if not on open or closed list
                        // The edge's capacity is the target node's transfer rate.
                        edgeList.add(new Edge(n, newNode, newNode.getTransferRate()));
                        openList.add(newNode);
                    }
                    else
                    { // if on open or closed list
                      // have to find if it on the list.
                        for (Node n2 : openList)
                        {
                            // A position already seen gets only an edge to the existing node.
                            // Suppose a is dequeued before its neighbour b: a adds the edge a to
                            // b, and b later adds b to a, so each adjacent pair ends up with one
                            // edge in each direction.
                            if (n2.equals(newNode))
                            {
                                edgeList.add(new Edge(n, n2, n2.getTransferRate()));
                            }
                        }
                        for (Node n2 : closedList)
                        {
                            if (n2.equals(newNode))
                            {
                                edgeList.add(new Edge(n, n2, n2.getTransferRate()));
                            }
                        }
                    }
                }
            }
            closedList.add(n);
        }

        // Hands the graph the first id this walk has not used.
        graph.setNextNodeID(nextID);

        for (Node n : closedList)
        {
            graph.addNode(n);
            final Vector3 nLoc = n.getLocation();
            // Each visited tile entity that is INetworkable gets the origin as its network
            // location, and TileGeneric ones are also marked for update.
            final TileEntity te = worldObj.func_147438_o(nLoc.x(), nLoc.y(), nLoc.z());
            if (te instanceof INetworkable)
            {
                INetworkable networkable = (INetworkable) te;
                networkable.setNetworkLocation(origin.x(), origin.y(), origin.z());

                // mark the tile for an update.
                if (te instanceof TileGeneric) ((TileGeneric) te).markForUpdate();
            }

            // This is a reference comparison. It matches the origin node, whose label is the same
            // interned "source" literal.
            if (n.getLabel() == "source")
            {
                graph.setSource(n);
            }
        }

        // Edges are added only after all nodes, so both endpoints of each edge are already in the
        // graph.
        for (Edge e : edgeList)
        {
            graph.addEdge(e);
        }

        long endTime = System.currentTimeMillis();
        processTime = (endTime - startTime) / 1000.0;
        if (processTime > 0.025)
        {
            System.out.println("Warning!!! Processing of BFS took " + processTime + "s. Recommend smaller conduit networks!!!");
        }
        return graph;
    }

    /**
     * @param target
     * @return true if one of our valid block classes is the same as the target
     *         class
     */
    private boolean isValidBlock(Block target)
    {
        for (Block block : validBlocks)
        {
            // Matches by exact class, so any instance of a listed block's class counts, but a
            // subclass does not.
            if (block.getClass() == target.getClass()) return true;
        }

        return false;
    }

    private boolean isOnOpenList(Node node)
    {
        for (Node n : openList)
        {
            // Duplicates are found with Node.equals, scanning the whole queue each time.
            if (n.equals(node)) return true;
        }

        return false;
    }

    private boolean isOnClosedList(Node node)
    {
        for (Node n : closedList)
        {
            if (n.equals(node))
            {
                return true;
            }
        }

        return false;
    }
}
