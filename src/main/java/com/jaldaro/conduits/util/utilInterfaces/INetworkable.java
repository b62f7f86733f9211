/*
 * Contract for objects that report a Vector3 network position and set it from integer coordinates.
 */
package com.jaldaro.conduits.util.utilInterfaces;

import com.jaldaro.conduits.util.vector.Vector3;

public interface INetworkable
{
    public abstract Vector3 getNetworkLocation();

    public abstract Vector3 setNetworkLocation(int xCoord, int yCoord, int zCoord);
}
