package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Stand-in for Minecraft's Blocks: air and the vanilla blocks the recipes take.
 */
public class Blocks {

    public static final Block field_150350_a = new Block(Material.field_151579_a) { }; // air
    public static final Block field_150348_b = new Block(Material.field_151576_e) { }; // stone
    public static final Block field_150451_bX = new Block(Material.field_151573_f) { }; // redstone block
    public static final Block field_150411_aY = new Block(Material.field_151573_f) { }; // iron bars
    public static final Block field_150339_S = new Block(Material.field_151573_f) { }; // iron block
}
