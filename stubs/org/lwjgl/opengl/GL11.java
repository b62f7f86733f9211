package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Stand-in for LWJGL's GL11. There is no screen: each vertex drawn is kept, moved by the current
 * translation, with the mode and colour it was drawn in.
 */
public class GL11 {

    public static final int GL_LINES = 1;

    /** Every vertex drawn: x, y, z, mode, red, green, blue. */
    public static final List<double[]> drawn = new ArrayList<double[]>();

    private static final Deque<double[]> stack = new ArrayDeque<double[]>();
    private static double[] translation = new double[3];
    private static int mode = -1;
    private static byte[] colour = new byte[3];

    public static void glPushMatrix() {
        stack.push(translation.clone());
    }

    public static void glPopMatrix() {
        translation = stack.pop();
    }

    public static void glTranslated(double x, double y, double z) {
        translation[0] += x;
        translation[1] += y;
        translation[2] += z;
    }

    public static void glColor3b(byte red, byte green, byte blue) {
        colour = new byte[] {red, green, blue};
    }

    public static void glBegin(int drawMode) {
        mode = drawMode;
    }

    public static void glEnd() {
        mode = -1;
    }

    public static void glVertex3d(double x, double y, double z) {
        drawn.add(new double[] {x + translation[0], y + translation[1], z + translation[2], mode, colour[0], colour[1], colour[2]});
    }
}
