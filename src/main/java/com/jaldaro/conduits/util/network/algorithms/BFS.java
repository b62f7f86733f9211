/*
 * Flood-fills outward from an origin through face-adjacent blocks whose Block is in validBlocks.
 * It returns every reached position as a Vertex tagged with its hop count from the origin.
 * breadthFirstSearch checks isValid first, then drains a FIFO open list into a closed list, using
 * the two list scans to queue each position once.
 */
package com.jaldaro.conduits.util.network.algorithms;

import com.jaldaro.conduits.util.network.algorithms.constructs.Vertex;
import com.jaldaro.conduits.util.vector.Vector3;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BFS
{

    List<Block> validBlocks;

    Queue<Vertex> openList = new LinkedList<Vertex>();
    LinkedList<Vertex> closedList = new LinkedList<Vertex>();

    Vector3 origin;

    /**
     * Elapsed seconds of the last completed search; it stays -1 until one finishes.
     */
    public double processTime = -1;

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

        if (worldObj == null)
        {

            return false;

        }
        // The search runs only when the world's field_72995_K flag is true and the origin block is
        // in validBlocks. Otherwise breadthFirstSearch returns null.
        flag = (worldObj.field_72995_K) ? flag : false;

        flag = (validBlocks.contains(worldObj.func_147439_a((int) origin.field_72450_a, (int) origin.field_72448_b, (int) origin.field_72449_c))) ? flag : false;

        return flag;
    }

    public LinkedList<Vertex> breadthFirstSearch()
    {
        if (!isValid())
        {

            return null;
        }

        long startTime = System.currentTimeMillis();

        Block bl = worldObj.func_147439_a((int) origin.field_72450_a, (int) origin.field_72448_b, (int) origin.field_72449_c);

        // The origin is at depth 0 and each queued neighbour gets its parent's depth plus one.
        // Because the queue is FIFO, the first depth recorded for a position is its fewest hops.
        openList.add(new Vertex(bl, origin, 0));

        while (!openList.isEmpty())
        {

            Vertex v = openList.remove();

            // VALID_DIRECTIONS gives the six face neighbours, so diagonal blocks are reached only
            // through a shared face neighbour.
            for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS)
            { // loop through all directions

                Vector3 loc = new Vector3(v.x() + dir.offsetX, v.y() + dir.offsetY, v.z() + dir.offsetZ);
                Block adjacent = worldObj.func_147439_a(loc.x(), loc.y(), loc.z());// block next to vertex (v)

                if (validBlocks.contains(adjacent))
                {

                    Vertex newVertex = new Vertex(adjacent, loc, v.getPathMinimum() + 1);

                    // Skipping positions already queued or visited keeps each block in the result
                    // once. Both scans are linear, so n blocks cost on the order of n squared
                    // comparisons.
                    if (!isOnOpenList(newVertex) && !isOnClosedList(newVertex))
                    {
                        openList.add(newVertex);
                    }
                }
            }
            closedList.add(v);
        }

        long endTime = System.currentTimeMillis();
        processTime = (endTime - startTime) / 1000.0;
        if (processTime > 0.025)
        {
            // The warning goes to standard output above 25 ms, and the result is returned either
            // way.
            System.out.println("Warning!!! Processing of BFS took " + processTime + "s. Recommend smaller conduit networks!!!");
        }
        return closedList;
    }

    private boolean isOnOpenList(Vertex vertex)
    {
        for (Vertex vert : openList)
        {
            if (vert.isEqual(vertex))
            {
                return true;
            }
        }

        return false;
    }

    private boolean isOnClosedList(Vertex vertex)
    {
        for (Vertex vert : closedList)
        {
            if (vert.isEqual(vertex))
            {
                return true;
            }
        }

        return false;
    }
}
