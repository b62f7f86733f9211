package net.minecraft.init;

import net.minecraft.item.Item;

/**
 * Stand-in for Minecraft's Items: the vanilla items the recipes take.
 */
public class Items {

    public static final Item field_151042_j = new Item(); // iron ingot
    public static final Item field_151043_k = new Item(); // gold ingot
    public static final Item field_151045_i = new Item(); // diamond
    public static final Item field_151079_bi = new Item(); // ender pearl
    public static final Item field_151137_ax = new Item(); // redstone
}
