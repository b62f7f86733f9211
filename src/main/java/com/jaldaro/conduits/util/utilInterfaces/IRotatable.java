/*
 * Contract for rotatable objects that read, set, step or reverse a rotation and pick a texture per
 * side.
 */
package com.jaldaro.conduits.util.utilInterfaces;

public interface IRotatable
{
    /**
     * Interface fields are implicitly static final, and setRotation's parameter of the same name
     * shadows this one.
     */
    public static final int rotation = 4;

    public int getTextureFromSide(int side);

    public int getRotation();

    public int rotateNext();

    public int setRotation(int rotation);

    public int setRotationOpposite();
}
