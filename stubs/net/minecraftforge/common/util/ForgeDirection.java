package net.minecraftforge.common.util;

/**
 * Stand-in for Forge's ForgeDirection: the six faces of a block, in the host's order, and UNKNOWN.
 */
public enum ForgeDirection {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0), UNKNOWN(0, 0, 0);

    public static final ForgeDirection[] VALID_DIRECTIONS = {DOWN, UP, NORTH, SOUTH, WEST, EAST};

    public final int offsetX;
    public final int offsetY;
    public final int offsetZ;

    ForgeDirection(int x, int y, int z) {
        offsetX = x;
        offsetY = y;
        offsetZ = z;
    }

    /** DOWN and UP, NORTH and SOUTH, WEST and EAST are pairs; UNKNOWN stays UNKNOWN. */
    public ForgeDirection getOpposite() {
        return this == UNKNOWN ? UNKNOWN : VALID_DIRECTIONS[ordinal() ^ 1];
    }

    public static ForgeDirection getOrientation(int id) {
        return id >= 0 && id < VALID_DIRECTIONS.length ? VALID_DIRECTIONS[id] : UNKNOWN;
    }
}
