/*
 * Holds one network position as a graph node: a fixed id, an optional label, the block and its
 * location, a path minimum and two power counters that callers read and set. The transfer rate is
 * not stored but read from the block on each call. Equality and hashing go by location and block,
 * never by id or label.
 */
package com.jaldaro.conduits.network.algorithms.constructs;

import com.jaldaro.conduits.util.utilInterfaces.ITransferRate;
import com.jaldaro.conduits.util.vector.Vector3;

import net.minecraft.block.Block;

public class Node
{ // Node Class

    final int id;
    /**
     * Starts empty. The first two constructors overwrite it with their argument, which may be
     * null, while the copy constructor keeps the empty default when the source label is null.
     */
    String label = "";
    private Block block;
    private Vector3 location;
    private int PathMinimum;
    private int powerFlowPossible = 0;
    private int powerAvailable = 0;

    public Node(int id, String label, Block bl, Vector3 loc, int pathLength)
    {
        this.id = id;
        block = bl;
        location = loc;
        PathMinimum = pathLength;
        this.label = label;
    }

    public Node(int id, String label, Block bl, int x, int y, int z, int pathLength)
    {
        this.id = id;
        block = bl;
        location = new Vector3(x, y, z);
        PathMinimum = pathLength;
        this.label = label;
    }

    public Node(Node n)
    { // create a copy of a node

        this.id = n.getId();
        if (n.label != null)
        {
            this.label = new String(n.label);
        }
    }

    public int getPowerFlowPossible()
    {
        return powerFlowPossible;
    }

    public void setPowerFlowPossible(int powerFlowPossible)
    {
        this.powerFlowPossible = powerFlowPossible;
    }

    public Block getBlock()
    {
        return block;
    }

    public int getTransferRate()
    {
        // Blocks that do not implement ITransferRate report 0.
        if (block instanceof ITransferRate)
        {
            return ((ITransferRate) block).getTransferRate();
        }
        return 0;
    }

    public Vector3 getLocation()
    {
        return location;
    }

    public int getPathMinimum()
    {
        return PathMinimum;
    }

    public void setPathMinimum(int PathMinimum)
    {
        this.PathMinimum = PathMinimum;
    }

    public int getId()
    {
        return id;
    }

    public String getLabel()
    {
        // A null label falls back to the block's func_149732_F text. An empty label is returned as
        // is, without the fallback.
        return label != null ? label : block.func_149732_F();
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    /**
     * Checks to see if the other instance has the same location and block
     *
     * @param obj
     *               the Entity to compare
     * @return true if the two objects have the same location and block
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(final Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof Node))
        {
            return false;
        }
        // Two nodes with ids 4 and 9 at (1, 2, 3) holding the same block instance are equal. A
        // node with no location equals nothing.
        final Node n = (Node) obj;
        if (n.getLocation() == null)
        {
            return false;
        }
        if (this.location == null)
        {
            return false;
        }
        boolean flag = true;
        flag = this.location.x() == n.location.x() ? flag : false;
        flag = this.location.y() == n.location.y() ? flag : false;
        flag = this.location.z() == n.location.z() ? flag : false;
        // Blocks are compared by reference, not with Block.equals.
        flag = this.block == n.block ? flag : false;

        return flag;
    }

    /**
     * Hashes the location and block that equals compares.
     *
     * @see Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // A null location or block contributes 0, so both null gives 31 * 0 + 0 = 0.
        return 31 * (location == null ? 0 : location.hashCode()) + (block == null ? 0 : block.hashCode());
    }

    @Override
    public String toString()
    {
        // Prints the raw label field, so a null label shows as null instead of the block fallback
        // that getLabel uses.
        return "Node [id = " + id + ", label = " + label + "]";
    }

    /**
     * @return the powerAvailable
     */
    public int getPowerAvailable()
    {
        return powerAvailable;
    }

    /**
     * @param powerAvailable
     *               the powerAvailable to set
     */
    public void setPowerAvailable(int powerAvailable)
    {
        this.powerAvailable = powerAvailable;
    }

}
