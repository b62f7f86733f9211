package com.jaldaro.conduits.render;

import com.jaldaro.conduits.util.vector.Vector3;

/**
 * A line between two world positions, drawn by Renders in one colour.
 */
public class RenderLine {

    private Vector3 start;
    private Vector3 end;
    /**
     * Red, green and blue as signed bytes, with 127 as full intensity.
     */
    private byte[] colour;

    public RenderLine(Vector3 start, Vector3 end, byte[] colour) {
        this.start = start;
        this.end = end;
        this.colour = colour;
    }

    public byte[] getColour() { return colour; }

    public double getX1() { return start.field_72450_a; }

    public double getY1() { return start.field_72448_b; }

    public double getZ1() { return start.field_72449_c; }

    public double getX2() { return end.field_72450_a; }

    public double getY2() { return end.field_72448_b; }

    public double getZ2() { return end.field_72449_c; }
}
