package net.minecraft.tileentity;

/**
 * Stand-in for Minecraft's TileEntitySign: a sign's four lines.
 */
public class TileEntitySign extends TileEntity {

    public String[] field_145915_a = {"", "", "", ""};
}
