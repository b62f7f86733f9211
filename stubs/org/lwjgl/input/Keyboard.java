package org.lwjgl.input;

/**
 * Stand-in for LWJGL's Keyboard: which keys are down. The stand-in has no keyboard, so a run
 * presses and releases keys itself.
 */
public class Keyboard {

    public static final int KEY_LSHIFT = 42;

    private static final boolean[] down = new boolean[256];

    public static boolean isKeyDown(int key) {
        return down[key];
    }

    /** Stand-in only: presses or releases a key. */
    public static void setKeyDown(int key, boolean pressed) {
        down[key] = pressed;
    }
}
